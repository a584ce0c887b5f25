/*
 * Connects the views of ZhikuStepDataActivity's layout to its fields and click methods. bind finds
 * each required view by id in source, casts it into the matching field of target, and wraps the
 * two clickable views in debouncing listeners that call btnData and onClick; unbind sets the same
 * six fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

// Generated code from Butter Knife. Do not modify!
public class ZhikuStepDataActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Butter Knife's findRequiredView fails when an id is absent from source, so every id below must
   * exist in the layout; the description string names the field or method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'bitmapGridView'");
    target.bitmapGridView = finder.castView(view, R.id.bitmapGridView, "field 'bitmapGridView'");
    view = finder.findRequiredView(source, R.id.tv_btn_data, "field 'tvBtnData' and method 'btnData'");
    target.tvBtnData = finder.castView(view, R.id.tv_btn_data, "field 'tvBtnData'");
    // The debouncing listener guards against rapid repeated clicks, so a quick double tap does not
    // run btnData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.btnData();
      }
    });
    // The view with id rl is stored in the field named ll.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.bitmapGridView = null;
    target.tvBtnData = null;
    target.ll = null;
    target.img_back = null;
  }
}
