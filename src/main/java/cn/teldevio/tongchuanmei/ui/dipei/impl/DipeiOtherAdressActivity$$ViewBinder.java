/*
 * Looks up each view of DipeiOtherAdressActivity in the source by resource id, casts it and stores
 * it in the matching field of the target. It also wires the back image and the save text to the
 * activity's back method, which tells the two apart by view id. unbind clears the same eight
 * fields, so the activity holds no views after teardown.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiOtherAdressActivity$$ViewBinder<T extends DipeiOtherAdressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so every view bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener drops a click that lands before the previous click has been handled,
    // so a quick double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview_country, "field 'listView_country'");
    target.listView_country = finder.castView(view, R.id.listview_country, "field 'listView_country'");
    view = finder.findRequiredView(source, R.id.listview_province, "field 'listview_province'");
    target.listview_province = finder.castView(view, R.id.listview_province, "field 'listview_province'");
    view = finder.findRequiredView(source, R.id.listview_city, "field 'listView_city'");
    target.listView_city = finder.castView(view, R.id.listview_city, "field 'listView_city'");
    view = finder.findRequiredView(source, R.id.tv_btn_save_zhiku_engage_activity, "field 'mClickSave' and method 'back'");
    target.mClickSave = finder.castView(view, R.id.tv_btn_save_zhiku_engage_activity, "field 'mClickSave'");
    // This is the same handler as the back image; back reads the view id to decide between closing
    // and saving.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.ll = null;
    target.img_back = null;
    target.listView_country = null;
    target.listview_province = null;
    target.listView_city = null;
    target.mClickSave = null;
  }
}
