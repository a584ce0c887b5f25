/*
 * Binds InfoCenterActivity's three entry rows, back button and title by resource id. bind finds
 * each required view in source and casts it into the named field. For four of them it also
 * installs a debouncing click listener that calls the matching activity method. unbind resets all
 * five fields to null but leaves the listeners on the views.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class InfoCenterActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.infocenter.InfoCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing system_info view produces
    // an error that mentions both.
    view = finder.findRequiredView(source, R.id.system_info, "field 'system_info' and method 'clickSystemInfo'");
    target.system_info = finder.castView(view, R.id.system_info, "field 'system_info'");
    // Each listener captures the final target, so clicks reach the activity instance passed to
    // this bind call.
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
    // text_title gets no listener because no click method is declared for it.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override public void unbind(T target) {
    target.system_info = null;
    target.service_info = null;
    target.export_info = null;
    target.img_back = null;
    target.text_title = null;
  }
}
