/*
 * Binds the three views of a first-level direction row into FirstViewHolder's fields by id,
 * casting each to the field's type, and sets them back to null in unbind. Every lookup is
 * required, so the inflated row layout must contain all three ids, or binding fails with an error
 * naming the field.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepYjfxActivity$DirectionAdapter$FirstViewHolder$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity.DirectionAdapter.FirstViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Releases the row's views by clearing each bound field.
   */
  @Override public void unbind(T target) {
    target.tvstyleShow = null;
    target.ivstyleMore = null;
    target.tvSelectedItem = null;
  }
}
