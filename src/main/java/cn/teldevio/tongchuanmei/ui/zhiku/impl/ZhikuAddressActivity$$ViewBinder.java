/*
 * Finds each view the address-editing activity needs in the given source, casts it into the
 * matching activity field, and connects three clickable views to activity methods. Each click
 * handler is a debouncing listener that calls btnAddress, cleanAddress or back on the target.
 * unbind resets all seven bound fields to null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuAddressActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text when the id is missing from the layout, so
    // every id here is required.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // The confirm button is both stored in a field and wired to btnAddress, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_address_btn, "field 'tvAddressBtn' and method 'btnAddress'");
    target.tvAddressBtn = finder.castView(view, R.id.tv_address_btn, "field 'tvAddressBtn'");
    // The debouncing listener drops a click that comes right after another, so one double tap
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanAddress'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanAddress();
      }
    });
    // The LinearLayout field ll is filled from the view with id rl.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to back.
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Called from the activity's onDestroy through ButterKnife.unbind, so the views are not kept
    // after destruction.
    target.toolbar = null;
    target.text_title = null;
    target.etAddress = null;
    target.tvAddressBtn = null;
    target.clearWord = null;
    target.ll = null;
    target.img_back = null;
  }
}
