/*
 * Connects the toolbar, title, list, confirm text, container and back image of
 * ZhikuStepTagActivity to its fields. The confirm text's clicks go to btnSyle and the back image's
 * clicks go to onClick. Each view is found by id and cast to its field's type, and a missing view
 * or wrong type raises an error that names the field. unbind clears every field it set.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepTagActivity$$ViewBinder<T extends ZhikuStepTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.list_style, "field 'listStyle'");
    target.listStyle = finder.castView(view, R.id.list_style, "field 'listStyle'");
    // The single lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.tv_btn_style, "field 'tvBtnStyle' and method 'btnSyle'");
    target.tvBtnStyle = finder.castView(view, R.id.tv_btn_style, "field 'tvBtnStyle'");
    // The debouncing listener drops rapid repeat taps, so the result cannot be set twice by one
    // double tap.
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
   * Only field references are cleared; the listeners remain on the views.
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
