/*
 * Connects ChangePhoneActivity's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each required view by resource id, casts it to the field's type and stores
 * it on the target. Four of the views also get a debounced click listener that calls the matching
 * activity method (cleanPhone, getCode, savePhone or onClick). unbind clears the same nine view
 * fields afterwards.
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

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when the id is absent from the layout,
   * so every id here must exist in activity_change_phone; the description strings only feed that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'etNewPhone'");
    target.etNewPhone = finder.castView(view, R.id.et_new_phone, "field 'etNewPhone'");
    view = finder.findRequiredView(source, R.id.ll_btn_clean_new_phone_context, "field 'llBtnCleanNewPhoneContext' and method 'cleanPhone'");
    target.llBtnCleanNewPhoneContext = finder.castView(view, R.id.ll_btn_clean_new_phone_context, "field 'llBtnCleanNewPhoneContext'");
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so a quick
    // double tap calls cleanPhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'getCode'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'savePhone'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.savePhone();
      }
    });
    // The field ll is filled from the view with id rl; the names differ, but the binding goes by
    // id alone.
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
   * Only the fields are reset here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etNewPhone = null;
    target.llBtnCleanNewPhoneContext = null;
    target.etSmsCode = null;
    target.btnCode = null;
    target.btnSave = null;
    target.ll = null;
    target.img_back = null;
  }
}
