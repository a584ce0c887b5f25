/*
 * Binds the fragment's empty-state layout, looked up by id rl_no_date, to rlNoDate and nulls it on
 * unbind. If the view is absent, the lookup fails with the quoted field text.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuOrderListFragment$$ViewBinder<T extends ZhiKuOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
  }

  @Override
  public void unbind(T target) {
    target.rlNoDate = null;
  }
}
