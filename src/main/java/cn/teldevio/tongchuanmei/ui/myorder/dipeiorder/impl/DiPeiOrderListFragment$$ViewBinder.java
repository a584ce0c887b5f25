/*
 * Binds the fragment's list view and its empty-state layout to their fields, then clears both
 * fields on unbind. Binding fails if either id is missing from the inflated layout.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DiPeiOrderListFragment$$ViewBinder<T extends DiPeiOrderListFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_no_order, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_order, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.rlNoDate = null;
    target.mListView = null;
  }
}
