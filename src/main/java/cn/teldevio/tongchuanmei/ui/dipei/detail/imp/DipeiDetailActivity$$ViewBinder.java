/*
 * Looks up the views of a DipeiDetailActivity by id, casts them into the activity's five view
 * fields and sends clicks on the back image to back. unbind clears those same five fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiDetailActivity$$ViewBinder<T extends DipeiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout, so every one of these views must exist.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on the back image calls
    // back, and therefore finish, only once.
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
    target.text_title = null;
    target.img_back = null;
    target.ll_root = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
