/*
 * Connects the views of the driving-age layout to DipeiStepDriveActivity's fields and routes its
 * clicks to the activity's handlers. bind looks each id up in the source and casts it to the
 * field's type. For the clear button, the confirm button and the back image it also attaches a
 * ButterKnife debouncing click listener that calls cleanName, btnDrive or onClick. unbind only
 * clears the seven fields again.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepDriveActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepDriveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every view listed here must exist in it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_drive_age, "field 'etDriveAge'");
    target.etDriveAge = finder.castView(view, R.id.et_drive_age, "field 'etDriveAge'");
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_drive_age_btn, "field 'tvDriveAgeBtn' and method 'btnDrive'");
    target.tvDriveAgeBtn = finder.castView(view, R.id.tv_drive_age_btn, "field 'tvDriveAgeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnDrive();
      }
    });
    // The id rl is stored in the field named ll, which the activity hands to its night-mode
    // styling.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * The listeners set in bind stay on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etDriveAge = null;
    target.clearWord = null;
    target.tvDriveAgeBtn = null;
    target.ll = null;
    target.img_back = null;
  }
}
