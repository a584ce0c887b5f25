/*
 * Binds ChangeRegionActivity's toolbar, title, country list and root layout fields to views looked
 * up by id, and routes debounced clicks on the back image to onClick. unbind resets those five
 * fields to null.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ChangeRegionActivity$$ViewBinder<T extends ChangeRegionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field name if activity_change_region lacks the id, so
    // bind stops before any later view is assigned.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.lv_countries, "field 'lvCountries'");
    target.lvCountries = finder.castView(view, R.id.lv_countries, "field 'lvCountries'");
    // As on the phone screen, ll takes the view whose id is rl.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Listeners stay attached after unbind; only the activity's references to the views are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.lvCountries = null;
    target.ll = null;
    target.img_back = null;
  }
}
