/*
 * Binds BigImageActivity's pager, page indicator and container layout by id in bind, failing if
 * any is missing. unbind nulls the same three fields. No click listeners are attached here.
 */
package cn.teldevio.tongchuanmei.ui.image.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class BigImageActivity$$ViewBinder<T extends BigImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPage, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPage, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.vp_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.vp_indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    // The field ll is bound from the view with id rl.
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
    target.ll = null;
  }
}
