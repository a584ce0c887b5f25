/*
 * Looks up each view that the ForgetPasswordStep2Activity layout must contain, casts it into the
 * matching field of the target, and wires two click handlers to the target's sava and onClick
 * methods. unbind later clears those same fields. bind runs when the activity calls
 * ButterKnife.bind(this) in initUI, and unbind runs when it calls ButterKnife.unbind in onDestroy,
 * so the fields hold views only between those two calls.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ForgetPasswordStep2Activity$$ViewBinder<T extends ForgetPasswordStep2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an error naming the quoted field if an id is missing from the layout,
   * so a layout without any one of these ids stops binding there instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // castView takes its type from the field being assigned, so the view under id rl must be a
    // LinearLayout for the field ll or the cast fails.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password_again, "field 'etNewPasswordAgain'");
    target.etNewPasswordAgain = finder.castView(view, R.id.et_new_password_again, "field 'etNewPasswordAgain'");
    view = finder.findRequiredView(source, R.id.tv_password_btn, "field 'tvPasswordBtn' and method 'sava'");
    target.tvPasswordBtn = finder.castView(view, R.id.tv_password_btn, "field 'tvPasswordBtn'");
    // DebouncingOnClickListener ignores further clicks until its posted reset has run, so a fast
    // double tap on the button calls sava only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sava();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
    target.tvHintPassword = finder.castView(view, R.id.tv_hint_password, "field 'tvHintPassword'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint_password_again, "field 'tvHintPasswordAgain'");
    target.tvHintPasswordAgain = finder.castView(view, R.id.tv_hint_password_again, "field 'tvHintPasswordAgain'");
  }

  /**
   * Nulls exactly the nine fields that bind sets; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ll = null;
    target.text_title = null;
    target.etNewPassword = null;
    target.etNewPasswordAgain = null;
    target.tvPasswordBtn = null;
    target.tvHintPassword = null;
    target.img_back = null;
    target.tvHintPasswordAgain = null;
  }
}
