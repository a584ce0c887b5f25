/*
 * Connects the change-password activity's view fields to its inflated layout and wires two click
 * handlers. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it on the target; findRequiredView fails when an id is missing, so the layout must
 * contain every one of them. The save button and the back image get debouncing listeners that call
 * saveNewPassword and onClick on the target. unbind clears every field that bind set, so the
 * activity no longer holds the views.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ChangePasswordActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup; the listeners capture the final target rather than view, so
    // overwriting view afterwards does not affect them.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = (View) finder.findRequiredView(source, R.id.et_input_original_password, "field 'etInputOriginalPassword'");
    target.etInputOriginalPassword = (EditText) finder.castView(view, R.id.et_input_original_password, "field 'etInputOriginalPassword'");
    view = (View) finder.findRequiredView(source, R.id.et_input_new_password, "field 'etInputNewPassword'");
    target.etInputNewPassword = (EditText) finder.castView(view, R.id.et_input_new_password, "field 'etInputNewPassword'");
    view = (View) finder.findRequiredView(source, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'");
    target.etAffirmNewPassword = (EditText) finder.castView(view, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'");
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = (View) finder.findRequiredView(source, R.id.tv_btn_save_new_password, "field 'tvBtnSaveNewPassword' and method 'saveNewPassword'");
    target.tvBtnSaveNewPassword = (TextView) finder.castView(view, R.id.tv_btn_save_new_password, "field 'tvBtnSaveNewPassword'");
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap runs saveNewPassword only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.saveNewPassword();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_no_old_password, "field 'llNoOldPassword'");
    target.llNoOldPassword = (LinearLayout) finder.castView(view, R.id.ll_no_old_password, "field 'llNoOldPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_hint_old_password, "field 'tvHintOldPassword'");
    target.tvHintOldPassword = (TextView) finder.castView(view, R.id.tv_hint_old_password, "field 'tvHintOldPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_hint_new_password, "field 'tvHintNewPassword'");
    target.tvHintNewPassword = (TextView) finder.castView(view, R.id.tv_hint_new_password, "field 'tvHintNewPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_hint_affirm_password, "field 'tvHintAffirmPassword'");
    target.tvHintAffirmPassword = (TextView) finder.castView(view, R.id.tv_hint_affirm_password, "field 'tvHintAffirmPassword'");
    // The field named ll is bound to the id rl and cast to LinearLayout, so that view must be a
    // LinearLayout in the layout.
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.rl, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * unbind only nulls the fields; it does not remove the click listeners that bind attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etInputOriginalPassword = null;
    target.etInputNewPassword = null;
    target.etAffirmNewPassword = null;
    target.tvBtnSaveNewPassword = null;
    target.llNoOldPassword = null;
    target.tvHintOldPassword = null;
    target.tvHintNewPassword = null;
    target.tvHintAffirmPassword = null;
    target.ll = null;
    target.img_back = null;
  }
}
