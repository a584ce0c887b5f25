/*
 * Binds and releases the three views of a carousel row on a TypeViewpagerViewHolder: the pager,
 * the ll_container that initIndicator refills, and the fl_lunbo frame. The ParentViewHolder binder
 * handles its own fields first.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class NewsAdapter$TypeViewpagerViewHolder$$ViewBinder<T extends NewsAdapter.TypeViewpagerViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewPage, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPage, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.fl_lunbo, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.fl_lunbo, "field 'mFrameLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // These are cleared only after the parent binder's unbind, mirroring the order used in bind.
    target.mViewPager = null;
    target.mContainer = null;
    target.mFrameLayout = null;
  }
}
