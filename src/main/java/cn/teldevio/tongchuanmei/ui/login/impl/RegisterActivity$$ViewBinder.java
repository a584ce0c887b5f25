/*
 * Binds the registration screen's views into the activity's fields and routes their clicks to its
 * handlers. Each view is looked up by resource id, cast to the type of its target field, and
 * stored there; the quoted description names the field or method in the error raised when the view
 * is absent. Clickable views get a DebouncingOnClickListener that forwards the click to an
 * activity method. unbind clears every field that bind set.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class RegisterActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.login.impl.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar view goes into the field spelled tooBbar; the description string uses the same
    // spelling so errors point at the real field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'tooBbar'");
    target.tooBbar = finder.castView(view, R.id.toolbar, "field 'tooBbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // The view with id rl is stored in the field ll, which the activity declares as a
    // LinearLayout, so the layout element must be one or the cast fails.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap on Next sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'clickSms'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSms();
      }
    });
    // The back image calls the no-argument onClick, which is a different overload from the
    // onClick(View) used by the three listeners below.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    // tv_no, img_right and relayout_user_view all call onClick(View), which switches on the view
    // id to choose what to do.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lllayout_phone, "field 'lllayoutPhone'");
    target.lllayoutPhone = finder.castView(view, R.id.lllayout_phone, "field 'lllayoutPhone'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.relayout_user_view, "field 'relayoutUserView' and method 'onClick'");
    target.relayoutUserView = finder.castView(view, R.id.relayout_user_view, "field 'relayoutUserView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the thirteen fields bind assigned; click listeners stay on the views, which
    // are released with the layout.
    target.tooBbar = null;
    target.text_title = null;
    target.ll = null;
    target.etUsername = null;
    target.etSmsCode = null;
    target.btnNext = null;
    target.btnCode = null;
    target.img_back = null;
    target.tvNo = null;
    target.imgRight = null;
    target.lllayoutPhone = null;
    target.tvHint = null;
    target.relayoutUserView = null;
  }
}
