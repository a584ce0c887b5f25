/*
 * Looks up each required view of a CollectionActivity by id, casts it into the matching field, and
 * wires the editor label, the cancel-follow icon and the back image to the activity's toEditor,
 * cancelFollow and onClick methods. unbind clears the same eight fields. bind must run before the
 * activity reads any of these fields, and after unbind they are all null again.
 */
package cn.teldevio.tongchuanmei.ui.collection.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required, so bind fails as soon as one id is absent from the inflated
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'toEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap runs toEditor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toEditor();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancel_follow, "field 'ivCancelFollow' and method 'cancelFollow'");
    target.ivCancelFollow = finder.castView(view, R.id.iv_cancel_follow, "field 'ivCancelFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelFollow();
      }
    });
    // The layout with id rl is stored in field re, which the activity passes to its night-mode
    // handling.
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
  }

  /**
   * Nulling the fields releases the activity's view references; the activity checks listView for
   * null in refreshComplete because of this.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.tvEditor = null;
    target.ivCancelFollow = null;
    target.re = null;
    target.img_back = null;
    target.listView = null;
    target.rlNoDate = null;
  }
}
