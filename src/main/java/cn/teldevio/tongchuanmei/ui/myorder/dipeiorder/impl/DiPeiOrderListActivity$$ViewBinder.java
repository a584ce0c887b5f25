/*
 * Wires the views of the order-list activity's layout into its fields and routes back-button
 * clicks to its click handler. bind looks up each view by id, casts it to the field's type and
 * assigns it, and unbind later clears those same fields.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DiPeiOrderListActivity$$ViewBinder<T extends DiPeiOrderListActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each findRequiredView/castView pair fails with an error naming the quoted field if the id is
	 * absent from the layout or the view has a different type, so the layout must contain all
	 * eight ids.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops rapid repeated taps, so a double tap on back calls
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'");
    target.layoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'layoutToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpagerTab, "field 'viewpagerTab'");
    target.viewpagerTab = finder.castView(view, R.id.viewpagerTab, "field 'viewpagerTab'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Nulls every field set in bind so the finished activity no longer holds references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.imgRight = null;
    target.layoutToolbar = null;
    target.tablayout = null;
    target.viewpagerTab = null;
    target.viewPager = null;
    target.llRoot = null;
  }
}
