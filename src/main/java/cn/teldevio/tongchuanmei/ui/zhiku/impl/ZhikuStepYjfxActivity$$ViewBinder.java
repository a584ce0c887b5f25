/*
 * Connects ZhikuStepYjfxActivity's annotated fields and click handlers to views in its layout
 * through ButterKnife. bind looks up each id in source, casts the view to the field's type and
 * stores it, and wires tv_btn_style to btnSyle and img_back to onClick. unbind sets the same nine
 * fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepYjfxActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is missing. Every id
    // listed here must therefore exist in the layout, or binding stops at the first one absent.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.list_style, "field 'listStyle'");
    target.listStyle = finder.castView(view, R.id.list_style, "field 'listStyle'");
    view = finder.findRequiredView(source, R.id.tv_btn_style, "field 'tvBtnStyle' and method 'btnSyle'");
    target.tvBtnStyle = finder.castView(view, R.id.tv_btn_style, "field 'tvBtnStyle'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the confirm
    // button calls btnSyle once and the result is not returned twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.btnSyle();
      }
    });
    // The view with id rl is stored in the field named ll, which onPostResume hands to
    // changeNightMode.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // Both img_back and tv_btn_style end up in the activity's onClick, so both close the screen
    // with a result.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_num, "field 'mTextNum'");
    target.mTextNum = finder.castView(view, R.id.text_num, "field 'mTextNum'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'mTagLayout'");
    target.mTagLayout = finder.castView(view, R.id.tag_layout, "field 'mTagLayout'");
    view = finder.findRequiredView(source, R.id.tv_style_show, "field 'mTagName'");
    target.mTagName = finder.castView(view, R.id.tv_style_show, "field 'mTagName'");
  }

  /**
   * Clearing every field drops the activity's references to the views once binding is released in
   * onDestroy.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.listStyle = null;
    target.tvBtnStyle = null;
    target.ll = null;
    target.img_back = null;
    target.mTextNum = null;
    target.mTagLayout = null;
    target.mTagName = null;
  }
}
