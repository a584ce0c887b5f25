/*
 * Connects the job-or-car-type layout to DipeiStepJobActivity's fields and routes clicks to its
 * handlers. bind looks up each required id and casts it to the field's type. It also attaches
 * ButterKnife debouncing click listeners for the clear button, the confirm button, the back image
 * and both seat buttons. unbind sets the ten bound fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepJobActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'etJob'");
    target.etJob = finder.castView(view, R.id.et_job, "field 'etJob'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_btn, "field 'tvJobBtn' and method 'btnJob'");
    target.tvJobBtn = finder.castView(view, R.id.tv_job_btn, "field 'tvJobBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnJob();
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    // The back image calls the onClick overload with no argument, which just finishes the
    // activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The radio group is bound but gets no click listener; the activity shows it only in car mode.
    view = finder.findRequiredView(source, R.id.dipei_car_type, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.dipei_car_type, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.dipei_car_five, "field 'mFiveSeats' and method 'onClick'");
    target.mFiveSeats = finder.castView(view, R.id.dipei_car_five, "field 'mFiveSeats'");
    // The seat buttons call the onClick overload that takes a view and pass the clicked view, so
    // the activity can tell the five-seat and seven-seat cases apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dipei_car_seven, "field 'mSevenSeats' and method 'onClick'");
    target.mSevenSeats = finder.castView(view, R.id.dipei_car_seven, "field 'mSevenSeats'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners attached in bind are left on the views; only the activity's references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etJob = null;
    target.clearWord = null;
    target.tvJobBtn = null;
    target.ll = null;
    target.img_back = null;
    target.mRadioGroup = null;
    target.mFiveSeats = null;
    target.mSevenSeats = null;
  }
}
