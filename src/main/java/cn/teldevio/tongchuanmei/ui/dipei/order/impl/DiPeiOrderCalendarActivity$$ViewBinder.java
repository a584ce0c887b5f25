/*
 * Connects the calendar activity's layout to its fields and click handlers. Each view is looked up
 * by id, cast to its field's type and stored on the target. The back and save views get debounced
 * click listeners that call onClick and onClickSave. unbind clears the same five fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderCalendarActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.PickerView, "field 'PickerView'");
    target.PickerView = finder.castView(view, R.id.PickerView, "field 'PickerView'");
    view = finder.findRequiredView(source, R.id.textview_save, "field 'textviewSave' and method 'onClickSave'");
    target.textviewSave = finder.castView(view, R.id.textview_save, "field 'textviewSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = finder.castView(view, R.id.rl_root, "field 'rl_root'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.PickerView = null;
    target.textviewSave = null;
    target.rl_root = null;
  }
}
