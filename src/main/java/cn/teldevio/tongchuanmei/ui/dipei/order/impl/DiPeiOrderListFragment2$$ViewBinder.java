/*
 * Binds the fragment's required rl_no_date view to its rlNoDate field, where the finder fails if
 * the view is absent or has the wrong type, and clears that field again on unbind.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderListFragment2$$ViewBinder<T extends DiPeiOrderListFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
  }

  @Override public void unbind(T target) {
    target.rlNoDate = null;
  }
}
