/*
 * Connects the nickname screen's views to ChangeNicknameActivity's fields and wires three click
 * handlers. bind finds each id with findRequiredView, which fails with the quoted description if
 * the layout lacks that view, and casts the view into its field. The save button, back image and
 * clear container each get a listener calling saveInterface, onClick or cleanText. unbind nulls
 * the same seven fields, so the activity drops its view references when it is destroyed.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ChangeNicknameActivity$$ViewBinder<T extends ChangeNicknameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view hierarchy is searched, and finder decides how to search it;
   * target receives the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_nickname, "field 'etInputNickname'");
    target.etInputNickname = finder.castView(view, R.id.et_input_nickname, "field 'etInputNickname'");
    // The layout id rl is stored in the field named ll, and the messages use ll.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_btn_save_nickname, "field 'tvBtnSaveNickname' and method 'saveInterface'");
    target.tvBtnSaveNickname = finder.castView(view, R.id.tv_btn_save_nickname, "field 'tvBtnSaveNickname'");
    // ButterKnife's debouncing listener ignores a second click delivered before the first has been
    // handled, so a fast double tap on save does not run saveInterface twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveInterface();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_clean_new_nickname_context, "field 'llBtnCleanNewNicknameContext' and method 'cleanText'");
    target.llBtnCleanNewNicknameContext = finder.castView(view, R.id.ll_btn_clean_new_nickname_context, "field 'llBtnCleanNewNicknameContext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanText();
      }
    });
  }

  /**
   * Only the view fields are cleared; the listeners stay on the views being discarded.
   */
  @Override public void unbind(T target) {
    target.etInputNickname = null;
    target.ll = null;
    target.tvBtnSaveNickname = null;
    target.toolbar = null;
    target.text_title = null;
    target.img_back = null;
    target.llBtnCleanNewNicknameContext = null;
  }
}
