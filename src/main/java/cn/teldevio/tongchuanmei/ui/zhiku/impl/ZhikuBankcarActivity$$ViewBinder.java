/*
 * Binds the bank-card screen's views into the fields of the target activity and wires its click
 * handlers. bind looks up each required view in the source, casts it into the matching field, and
 * adds debounced listeners. Those listeners forward to the target's three clear methods, its
 * submit method and its back method. unbind nulls every field that bind set, so bind must run
 * before the activity reads them.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuBankcarActivity$$ViewBinder<T extends ZhikuBankcarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for each lookup, so each listener is attached right after its own
   * field is cast and before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_car_name, "field 'etCarName'");
    target.etCarName = finder.castView(view, R.id.et_car_name, "field 'etCarName'");
    // The description names both the field and the method, so a missing id reports both uses of
    // the view.
    view = finder.findRequiredView(source, R.id.car_name_clear, "field 'carNameClear' and method 'cleanName'");
    target.carNameClear = finder.castView(view, R.id.car_name_clear, "field 'carNameClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanName();
      }
    });
    view = finder.findRequiredView(source, R.id.et_car_number, "field 'etCarNumber'");
    target.etCarNumber = finder.castView(view, R.id.et_car_number, "field 'etCarNumber'");
    view = finder.findRequiredView(source, R.id.car_number_clear, "field 'carNumberClear' and method 'cleanNumber'");
    target.carNumberClear = finder.castView(view, R.id.car_number_clear, "field 'carNumberClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.et_car_style, "field 'etCarStyle'");
    target.etCarStyle = finder.castView(view, R.id.et_car_style, "field 'etCarStyle'");
    view = finder.findRequiredView(source, R.id.tv_btn_bank, "field 'tvBtnBank' and method 'btnBank'");
    target.tvBtnBank = finder.castView(view, R.id.tv_btn_bank, "field 'tvBtnBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnBank();
      }
    });
    view = finder.findRequiredView(source, R.id.car_style_clear, "field 'carStyleClear' and method 'cleanStyle'");
    target.carStyleClear = finder.castView(view, R.id.car_style_clear, "field 'carStyleClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanStyle();
      }
    });
    // The layout id rl is stored in the field ll, which the activity later passes to its
    // night-mode styling.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Only the back handler receives the clicked view; the other handlers take no arguments.
        target.back(p0);
      }
    });
  }

  /**
   * Clears the same eleven fields that bind assigned; the listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etCarName = null;
    target.carNameClear = null;
    target.etCarNumber = null;
    target.carNumberClear = null;
    target.etCarStyle = null;
    target.tvBtnBank = null;
    target.carStyleClear = null;
    target.ll = null;
    target.img_back = null;
  }
}
