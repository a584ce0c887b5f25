/*
 * Wires the comment screen's views into ZhiKuCommentActivity. bind looks up each required view by
 * resource id, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners that send taps on the comment box to appareSoft and taps on the back
 * icon to back. unbind nulls the same seven fields, so the activity no longer holds the views
 * after ButterKnife.unbind.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuCommentActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.comment.ZhiKuCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the inflated
    // layout, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // The field listView is bound to the id listViews; the quoted strings name fields, not ids.
    view = finder.findRequiredView(source, R.id.listViews, "field 'listView'");
    target.listView = finder.castView(view, R.id.listViews, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'appareSoft'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap on the comment box opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appareSoft();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Clears every field bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.listView = null;
    target.etComment = null;
    target.rlNoDate = null;
    target.re = null;
    target.img_back = null;
  }
}
