/*
 * Copies the views of DeipeiStepTypeActivity's layout into its fields and wires two click
 * listeners. bind looks up each required view by resource id, casts it to the field's type and
 * assigns it. unbind clears the same six fields, so it must follow a bind on the same target.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * T is bounded to the activity, so the binder can write the activity's package-visible fields
 * directly.
 */
public class DeipeiStepTypeActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.tv_type_btn, "field 'tvTypeBtn' and method 'btnType'");
    target.tvTypeBtn = finder.castView(view, R.id.tv_type_btn, "field 'tvTypeBtn'");
    // A debouncing listener ignores further clicks that arrive while a click is already being
    // handled, so a quick double tap runs btnType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btnType();
      }
    });
    view = finder.findRequiredView(source, R.id.listview_style, "field 'listviewStyle'");
    target.listviewStyle = finder.castView(view, R.id.listview_style, "field 'listviewStyle'");
    // The resource id rl is bound to the field ll, and the description uses the field name.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the view fields are cleared. The click listeners stay attached to the views, which still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.tvTypeBtn = null;
    target.listviewStyle = null;
    target.ll = null;
    target.img_back = null;
  }
}
