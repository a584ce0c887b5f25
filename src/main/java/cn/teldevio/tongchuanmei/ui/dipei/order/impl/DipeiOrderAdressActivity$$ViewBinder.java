/*
 * Connects DipeiOrderAdressActivity's six view fields to the views with matching ids in its
 * layout, and releases them again. bind looks up each view, casts it to the field's type and
 * stores it, and routes clicks on the back image to target.back. unbind sets the same six fields
 * back to null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiOrderAdressActivity$$ViewBinder<T extends DipeiOrderAdressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing, so the layout must
   * hold all six ids for bind to complete.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview_country, "field 'listView_country'");
    target.listView_country = finder.castView(view, R.id.listview_country, "field 'listView_country'");
    view = finder.findRequiredView(source, R.id.listview_city, "field 'listView_city'");
    target.listView_city = finder.castView(view, R.id.listview_city, "field 'listView_city'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.ll = null;
    target.img_back = null;
    target.listView_country = null;
    target.listView_city = null;
  }
}
