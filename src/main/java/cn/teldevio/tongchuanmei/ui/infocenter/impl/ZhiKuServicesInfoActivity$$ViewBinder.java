/*
 * Connects the service-info layout to ZhiKuServicesInfoActivity. bind finds each required view by
 * id in source and casts it into the matching target field. The back icon, the editor label and
 * the cancel-follow icon also get debouncing click listeners that call onClick, toEditor and
 * cancelFollow. The layout id rl goes into the field re, which the activity passes to
 * changeNightMode. unbind nulls the same seven fields. The activity triggers bind through
 * ButterKnife.bind at the start of initUI, so every later field access there depends on these
 * lookups having succeeded.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;

public class ZhiKuServicesInfoActivity$$ViewBinder<T extends ZhiKuServicesInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'toEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toEditor();
      }
    });
    // Taps reach cancelFollow, which forwards deletion to the activity's adapter.
    view = finder.findRequiredView(source, R.id.iv_cancel_follow, "field 'ivCancelFollow' and method 'cancelFollow'");
    target.ivCancelFollow = finder.castView(view, R.id.iv_cancel_follow, "field 'ivCancelFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelFollow();
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // rlNoDate needs no listener; the activity registers it as the list's empty view.
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy; the fields stay null
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.img_back = null;
    target.text_title = null;
    target.tvEditor = null;
    target.ivCancelFollow = null;
    target.re = null;
    target.listView = null;
    target.rlNoDate = null;
  }
}
