/*
 * Binds the release-status screen's seven required views to the activity's fields, using the
 * finder to look each one up by id and cast it. It also attaches a debouncing click listener to
 * the back image that calls the activity's onClick. unbind nulls all seven fields again; it clears
 * the fields but does not remove that listener.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderStatusReleaseActivity$$ViewBinder<T extends DiPeiOrderStatusReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, R.id.tv_hint1, "field 'tvHint1'");
    view = finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
    target.tvHint2 = finder.castView(view, R.id.tv_hint2, "field 'tvHint2'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
  }

  /**
   * Clears each bound field so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.listView = null;
    target.rlNoDate = null;
    target.ll_root = null;
  }
}
