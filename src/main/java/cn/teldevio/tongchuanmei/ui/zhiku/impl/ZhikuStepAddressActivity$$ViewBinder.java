/*
 * Binds the address entry screen's views to the activity's fields and connects three click
 * handlers: confirm, clear and back. Each view is looked up by id through ButterKnife's Finder and
 * cast to its field's type. bind has to run before any of these fields are read, and unbind sets
 * them back to null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepAddressActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // The confirm button both fills tvAddressBtn and routes clicks to btnAddress().
    view = finder.findRequiredView(source, R.id.tv_address_btn, "field 'tvAddressBtn' and method 'btnAddress'");
    target.tvAddressBtn = finder.castView(view, R.id.tv_address_btn, "field 'tvAddressBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanAddress'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cleanAddress();
      }
    });
    // Field ll comes from id rl and must cast to a LinearLayout.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the destroyed activity's views be released.
    target.toolbar = null;
    target.text_title = null;
    target.etAddress = null;
    target.tvAddressBtn = null;
    target.clearWord = null;
    target.ll = null;
    target.img_back = null;
  }
}
