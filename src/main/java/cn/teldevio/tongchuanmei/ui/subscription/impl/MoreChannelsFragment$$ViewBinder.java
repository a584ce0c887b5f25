/*
 * Binds MoreChannelsFragment's grid. bind looks up otherGridView in the source, fails with the
 * quoted field name if the view is absent, and casts it into mOtherGv; unbind clears that field
 * again.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.gridview.MyGridView;

public class MoreChannelsFragment$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.subscription.impl.MoreChannelsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.otherGridView, "field 'mOtherGv'");
    target.mOtherGv = (MyGridView) finder.castView(view, R.id.otherGridView, "field 'mOtherGv'");
  }

  @Override public void unbind(T target) {
    target.mOtherGv = null;
  }
}
