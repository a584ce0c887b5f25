/*
 * Binds the order list activity's six views to its fields by id, casting each view to its field's
 * declared type. A debounced listener on the back button calls onClick, and it is the only click
 * handler bound here. unbind sets all six fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderListActivity2$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws, with a message naming the field and method, so the layout must contain
    // every id bound in this method.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.viewpagerTab, "field 'viewpagerTab'");
    target.viewpagerTab = finder.castView(view, R.id.viewpagerTab, "field 'viewpagerTab'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
  }

  /**
   * The activity reaches this through ButterKnife.unbind in its onDestroy, after which these view
   * fields must not be used.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.viewPager = null;
    target.llRoot = null;
    target.viewpagerTab = null;
    target.tablayout = null;
  }
}
