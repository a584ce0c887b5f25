/*
 * Connects the views of ZhikuStepStyleActivity to its fields and wires two click handlers. bind
 * finds each view by id in the source, casts it to the field's type and assigns it. The confirm
 * text view calls btnSyle and the back image calls onClick. unbind clears the same fields. The
 * quoted descriptions only appear in the error raised when a view is missing or has the wrong
 * type.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepStyleActivity$$ViewBinder<T extends ZhikuStepStyleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.list_style, "field 'listStyle'");
    target.listStyle = finder.castView(view, R.id.list_style, "field 'listStyle'");
    // One lookup supplies both the field and the click target, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.tv_btn_style, "field 'tvBtnStyle' and method 'btnSyle'");
    target.tvBtnStyle = finder.castView(view, R.id.tv_btn_style, "field 'tvBtnStyle'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap cannot call
    // btnSyle twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnSyle();
      }
    });
    // The field named ll is bound to the view whose id is rl.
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
   * Each field bound above is set to null; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.listStyle = null;
    target.tvBtnStyle = null;
    target.ll = null;
    target.img_back = null;
  }
}
