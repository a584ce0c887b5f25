/*
 * Connects DipeiStepAdressActivity's view fields to its layout and sends taps on the back image to
 * the activity's back method. bind resolves each id as a required view, casts it to the field's
 * type and assigns it. unbind clears the same seven fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepAdressActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // The field ll is filled from the view with id rl and cast to the RelativeLayout type that the
    // field declares.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // Only the back image gets a listener here; the activity wires row taps in the three lists
    // itself through setOnItemClickListener.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
    // The three list views are the stacked stages of the picker, and the activity shows one at a
    // time by switching their visibility.
    view = finder.findRequiredView(source, R.id.listview_country, "field 'listView_country'");
    target.listView_country = finder.castView(view, R.id.listview_country, "field 'listView_country'");
    view = finder.findRequiredView(source, R.id.listview_province, "field 'listview_province'");
    target.listview_province = finder.castView(view, R.id.listview_province, "field 'listview_province'");
    view = finder.findRequiredView(source, R.id.listview_city, "field 'listView_city'");
    target.listView_city = finder.castView(view, R.id.listview_city, "field 'listView_city'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.ll = null;
    target.img_back = null;
    target.listView_country = null;
    target.listview_province = null;
    target.listView_city = null;
  }
}
