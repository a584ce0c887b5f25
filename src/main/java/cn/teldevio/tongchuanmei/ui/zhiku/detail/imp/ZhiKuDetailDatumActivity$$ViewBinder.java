/*
 * Binds ZhiKuDetailDatumActivity's annotated view fields to views found in its layout, and its
 * back button to the activity's back method. bind looks up each required view by id, casts it into
 * the matching target field, and attaches a debounced click listener to the back image. unbind
 * nulls the same five fields, so the pair must be called bind first, then unbind when the activity
 * goes away.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.detail.imp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuDetailDatumActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time with the given description if the id is absent from the
    // layout, rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so repeated taps on
    // back call target.back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the destroyed activity's views be collected; any field read
    // after this yields null.
    target.text_title = null;
    target.img_back = null;
    target.ll_root = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
