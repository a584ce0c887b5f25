/*
 * Binds the user-agreement screen's views into the activity's fields and sends taps on the back
 * image to its onClick. Each view is found by id and cast to its field's type, and unbind nulls
 * the five fields again.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class RegisterAgreementActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.login.impl.RegisterAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_agreement, "field 'webviewAgreement'");
    target.webviewAgreement = finder.castView(view, R.id.webview_agreement, "field 'webviewAgreement'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The back image is the only view here with a click listener; it calls the activity's
    // no-argument onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    // The view with id text_title is stored in the field tv_title, which the activity fills with
    // the agreement title.
    view = finder.findRequiredView(source, R.id.text_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.text_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind set.
    target.webviewAgreement = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.img_back = null;
    target.tv_title = null;
  }
}
