/*
 * Connects DipeiOrderCancelActivity2's six view fields to their layout views and wires two click
 * handlers: the back image to onClickback and the cancel text to onClickCancel. Each handler uses
 * a debouncing listener that ignores rapid repeat taps. unbind nulls the same fields, while the
 * listeners stay attached to the views themselves.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiOrderCancelActivity2$$ViewBinder<T extends DipeiOrderCancelActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes bind fail instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickback'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickback();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.textview_quxiao, "field 'textviewQuxiao' and method 'onClickCancel'");
    target.textviewQuxiao = finder.castView(view, R.id.textview_quxiao, "field 'textviewQuxiao'");
    // Debouncing matters most here, because each accepted tap on the cancel text sends a cancel
    // request through the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'");
    target.layoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'layoutToolbar'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.textviewQuxiao = null;
    target.imgRight = null;
    target.layoutToolbar = null;
    target.llRoot = null;
  }
}
