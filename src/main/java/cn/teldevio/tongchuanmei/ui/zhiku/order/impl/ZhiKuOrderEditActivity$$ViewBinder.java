/*
 * Wires the edit screen's layout views into its fields and routes their clicks to its handler
 * methods. bind looks up each view by resource id from source, casts it to the field's type and
 * stores it on target, attaching a debounced click listener to the five views that have handlers.
 * unbind clears the same fourteen fields. bind must run before the activity touches any of these
 * fields, and after unbind they are all null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuOrderEditActivity$$ViewBinder<T extends ZhiKuOrderEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids the whole bind
   * fails with an error that quotes the description string, such as "field 'tvBtn' and method
   * 'fasong'". When a view has both a field and a handler, one string names both.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao' and method 'setTvWordLimit'");
    target.etBaoliaoFabiao = finder.castView(view, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao'");
    // DebouncingOnClickListener drops a click that arrives right after another bound click, so a
    // quick double tap on the text field runs setTvWordLimit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setTvWordLimit();
      }
    });
    view = finder.findRequiredView(source, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    target.etBiaoliaoMessg = finder.castView(view, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'fasong'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fasong();
      }
    });
    view = finder.findRequiredView(source, R.id.image_zhaopian, "field 'imageZhaopian' and method 'changePhoto'");
    target.imageZhaopian = finder.castView(view, R.id.image_zhaopian, "field 'imageZhaopian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word_limit, "field 'tvWordLimit'");
    target.tvWordLimit = finder.castView(view, R.id.tv_word_limit, "field 'tvWordLimit'");
    view = finder.findRequiredView(source, R.id.image_mark, "field 'imageMark' and method 'btnClearn'");
    target.imageMark = finder.castView(view, R.id.image_mark, "field 'imageMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClearn();
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    target.relativeLayoutMark = finder.castView(view, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    // The layout id rl is stored in the field named root, which the activity passes to
    // changeNightMode.
    view = finder.findRequiredView(source, R.id.rl, "field 'root'");
    target.root = finder.castView(view, R.id.rl, "field 'root'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // back is the only handler that receives the clicked view; the other handlers take no
        // argument.
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.bitmapGridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etBaoliaoFabiao = null;
    target.etBiaoliaoMessg = null;
    target.tvBtn = null;
    target.imageZhaopian = null;
    target.tvWordLimit = null;
    target.imageMark = null;
    target.relativeLayoutMark = null;
    target.root = null;
    target.img_back = null;
    target.gridView = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
