/*
 * Binds SelectProvinceActivity's toolbar, title, list, container and back button by resource id,
 * and routes back-button clicks to the activity's no-argument onClick. unbind clears the same five
 * fields.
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

public class SelectProvinceActivity$$ViewBinder<T extends SelectProvinceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = (View) finder.findRequiredView(source, R.id.lv_countries, "field 'lvCountries'");
    target.lvCountries = (ListView) finder.castView(view, R.id.lv_countries, "field 'lvCountries'");
    // The view with id rl is cast to LinearLayout here, so the layout must declare that id on a
    // LinearLayout or castView fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.rl, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled, so one tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.lvCountries = null;
    target.ll = null;
    target.img_back = null;
  }
}
