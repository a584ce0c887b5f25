/*
 * Connects LanSelectActivity's language list and back button to its fields through ButterKnife and
 * sends back-button clicks to the activity's onClick. unbind clears both fields. bind looks views
 * up by id, so it must run after the activity's layout is set.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class LanSelectActivity$$ViewBinder<T extends LanSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout has no such id, so a
    // renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.trans_listview, "field 'mTransListview'");
    target.mTransListview = finder.castView(view, R.id.trans_listview, "field 'mTransListview'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // The debouncing listener absorbs rapid repeated taps rather than calling onClick for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTransListview = null;
    target.mImgBack = null;
  }
}
