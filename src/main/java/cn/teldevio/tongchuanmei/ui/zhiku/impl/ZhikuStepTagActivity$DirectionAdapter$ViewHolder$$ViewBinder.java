/*
 * Fills one DirectionAdapter row's ViewHolder with its three views by id and clears them on
 * unbind. A lookup fails with the quoted field name if the row layout lacks that id or the view
 * has the wrong type.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepTagActivity$DirectionAdapter$ViewHolder$$ViewBinder<T extends ZhikuStepTagActivity.DirectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_style_show, "field 'tvstyleShow'");
    target.tvstyleShow = finder.castView(view, R.id.tv_style_show, "field 'tvstyleShow'");
    view = finder.findRequiredView(source, R.id.iv_style_more, "field 'ivstyleMore'");
    target.ivstyleMore = finder.castView(view, R.id.iv_style_more, "field 'ivstyleMore'");
    view = finder.findRequiredView(source, R.id.tv_selected_item, "field 'tvSelectedItem'");
    target.tvSelectedItem = finder.castView(view, R.id.tv_selected_item, "field 'tvSelectedItem'");
  }

  /**
   * Clears every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvstyleShow = null;
    target.ivstyleMore = null;
    target.tvSelectedItem = null;
  }
}
