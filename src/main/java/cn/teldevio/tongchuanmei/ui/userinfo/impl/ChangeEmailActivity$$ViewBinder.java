/*
 * Connects ChangeEmailActivity's view fields and click handlers to its inflated layout. bind looks
 * up each id through the finder and casts the view into the matching target field. For four of
 * those views it also attaches a debouncing click listener that forwards to a method on the
 * target. unbind clears the same nine fields. bind must run before any of those fields is read,
 * and ChangeEmailActivity ensures this by calling ButterKnife.bind in initUI.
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

/**
 * 绑定ChangeEmailActivity的布局控件
 */
public class ChangeEmailActivity$$ViewBinder<T extends ChangeEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails with the quoted description instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_new_email, "field 'etNewEmail'");
    target.etNewEmail = finder.castView(view, R.id.et_new_email, "field 'etNewEmail'");
    // The layout id rl is stored in the field named ll; this is the LinearLayout that onPostResume
    // passes to changeNightMode.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.ll_btn_clean_new_email_context, "field 'llBtnCleanNewEmailContext' and method 'cleanEmail'");
    target.llBtnCleanNewEmailContext = finder.castView(view, R.id.ll_btn_clean_new_email_context, "field 'llBtnCleanNewEmailContext'");
    // DebouncingOnClickListener drops a click that arrives right after one it has already handled,
    // so a quick double tap calls cleanEmail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanEmail();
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
    // The save button is wired to savePhone, which validates both inputs and submits the email
    // change through the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.savePhone();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });

  }

  /**
   * Only the field references are cleared here; the listeners set in bind remain attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etNewEmail = null;
    target.ll = null;
    target.llBtnCleanNewEmailContext = null;
    target.etSmsCode = null;
    target.btnCode = null;
    target.btnSave = null;
    target.img_back = null;
  }
}
