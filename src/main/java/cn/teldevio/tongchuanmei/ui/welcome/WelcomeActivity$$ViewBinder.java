/*
 * Binds WelcomeActivity's ivWelcome to R.id.iv_welcome for ButterKnife. bind looks up and casts
 * the view, and unbind clears the field again.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the inflated layout has no iv_welcome.
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'");
  }

  @Override public void unbind(T target) {
    target.ivWelcome = null;
  }
}
