/*
 * Binds the views of the DipeiPhotoActivity layout to that activity's fields and wires two click
 * handlers to it. bind looks up each view by id in source, casts it to the field's type and stores
 * it. unbind nulls every field that bind set, so it pairs with an earlier bind.
 */
package cn.teldevio.tongchuanmei.ui.dipei.photo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiPhotoActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so tv_btn_data and img_back get their listeners before view
    // is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'bitmapGridView'");
    target.bitmapGridView = (GridView) finder.castView(view, R.id.bitmapGridView, "field 'bitmapGridView'");
    view = finder.findRequiredView(source, R.id.tv_btn_data, "field 'tvBtnData' and method 'btnData'");
    target.tvBtnData = (TextView) finder.castView(view, R.id.tv_btn_data, "field 'tvBtnData'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // calls btnData only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btnData();
        }
      });
    // The rl view is stored in the field ll and must be a LinearLayout, or castView fails.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.bitmapGridView = null;
    target.tvBtnData = null;
    target.ll = null;
    target.img_back = null;
  }
}
