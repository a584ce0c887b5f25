/*
 * Connects the order list screen's views to the activity's fields and wires its back button, then
 * clears those fields again. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. If a view is absent, findRequiredView fails, and the
 * quoted field or method text names what was missing. unbind nulls the four view fields so the
 * activity stops holding them.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuOrderListActivity$$ViewBinder<T extends ZhiKuOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'root'");
    target.root = finder.castView(view, R.id.ll_root, "field 'root'");
    // The back image gets no field. Only its click is routed to target.back, through ButterKnife's
    // debouncing listener, so rapid repeated taps are dropped.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.back(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.text_title = null;
    target.tablayout = null;
    target.viewPager = null;
    target.root = null;
  }
}
