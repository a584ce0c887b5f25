/*
 * Connects ForgetPasswordActivity's annotated fields and click methods to the views of its layout.
 * bind looks up each view by id through the Finder and casts it to the field's type. Where a
 * method is attached, it installs a debouncing listener that forwards the click to that method on
 * the target. unbind clears every field that bind assigned, so the activity holds no view
 * references afterwards. bind must run before the activity touches any of these fields, because
 * they stay null until then.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ForgetPasswordActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted label when the id is missing from the
    // layout. Every view here is therefore mandatory.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field ll takes the view whose id is rl; the label names the field, not the id. castView
    // then requires that view to be a LinearLayout.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_phone_message, "field 'etPhoneMessage'");
    target.etPhoneMessage = finder.castView(view, R.id.et_phone_message, "field 'etPhoneMessage'");
    view = finder.findRequiredView(source, R.id.et_yanzhengma, "field 'etYanzhengma'");
    target.etYanzhengma = finder.castView(view, R.id.et_yanzhengma, "field 'etYanzhengma'");
    // The label names both the field and the method, so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma' and method 'clickSme'");
    target.tvGetYanzhengma = finder.castView(view, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma'");
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run. A fast double tap therefore requests the SMS code only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickSme();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'clickNext'");
    target.tvBtnCommit = finder.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickNext();
        }
      });
    // img_back calls the no-argument onClick, which closes the screen. tv_no, img_right and
    // relayout_user_view instead call the overload that takes the View and switches on its id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passes the clicked view so the target can tell tv_no from the other views sharing this
          // method.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lllayout_phone, "field 'lllayoutPhone'");
    target.lllayoutPhone = finder.castView(view, R.id.lllayout_phone, "field 'lllayoutPhone'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.relayout_user_view, "field 'relayoutUserView' and method 'onClick'");
    target.relayoutUserView = finder.castView(view, R.id.relayout_user_view, "field 'relayoutUserView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets to null exactly the thirteen fields that bind assigned; the click listeners stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.ll = null;
    target.text_title = null;
    target.etPhoneMessage = null;
    target.etYanzhengma = null;
    target.tvGetYanzhengma = null;
    target.tvBtnCommit = null;
    target.img_back = null;
    target.tvNo = null;
    target.imgRight = null;
    target.lllayoutPhone = null;
    target.tvHint = null;
    target.relayoutUserView = null;
  }
}
