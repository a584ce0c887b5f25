/*
 * Connects the activity's layout to its fields and click handlers: bind looks up eight views by
 * resource id and casts each into the matching field of the target. It also attaches debounced
 * click listeners to four of those views, each calling one method on the target, while unbind sets
 * the same eight fields back to null. bind has to run before the target reads any bound field, and
 * after unbind those fields are null again.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepPhoneActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found under source, and the quoted description
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    // From here until the next lookup, view holds the clear_word view, so the listener below goes
    // to the same view that fills clearWord.
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls cleanName only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cleanName();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'tvPhoneBtn' and method 'clickNext'");
    target.tvPhoneBtn = finder.castView(view, R.id.btn_ok, "field 'tvPhoneBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickNext();
        }
      });
    // The rl view is cast into the field ll, which the target declares as LinearLayout, so
    // castView fails if the layout gives that id a different view type.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'clickSms'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickSms();
        }
      });
  }

  /**
   * Clears only the view fields; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.text_title = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.clearWord = null;
    target.tvPhoneBtn = null;
    target.ll = null;
    target.img_back = null;
    target.btnCode = null;
  }
}
