/*
 * Connects the info-center layout to InfoCenterActivity. bind looks up each required view by id in
 * source and casts it into the matching target field. For the three info rows and the back icon it
 * also attaches a click listener that calls the target's handler. The activity starts this through
 * ButterKnife.bind in initUI and undoes it through ButterKnife.unbind in onDestroy, where unbind
 * clears the same five fields. The quoted description passed with each lookup is the text the
 * error names if a required view is absent from the layout.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class InfoCenterActivity$$ViewBinder<T extends InfoCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.system_info, "field 'system_info' and method 'clickSystemInfo'");
    target.system_info = finder.castView(view, R.id.system_info, "field 'system_info'");
    // Debouncing ignores taps that arrive before the previous click has finished dispatching, so a
    // quick double tap cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSystemInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.service_info, "field 'service_info' and method 'clickServiceInfo'");
    target.service_info = finder.castView(view, R.id.service_info, "field 'service_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickServiceInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.export_info, "field 'export_info' and method 'clickExportInfo'");
    target.export_info = finder.castView(view, R.id.export_info, "field 'export_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickExportInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The title is bound only as a field; nothing in the layout calls back on it.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  /**
   * Clearing the references stops the activity from holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.system_info = null;
    target.service_info = null;
    target.export_info = null;
    target.img_back = null;
    target.text_title = null;
  }
}
