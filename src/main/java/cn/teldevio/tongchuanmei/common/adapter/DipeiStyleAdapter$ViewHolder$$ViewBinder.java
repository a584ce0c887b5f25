/*
 * Connects a DipeiStyleAdapter.ViewHolder to its row layout. bind looks up each of the three ids
 * and casts the view into the matching holder field. unbind nulls those same fields so the holder
 * no longer refers to the row's views.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class DipeiStyleAdapter$ViewHolder$$ViewBinder<T extends DipeiStyleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field if the id is absent, so the
    // row layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.tv_style_show, "field 'tvstyleShow'");
    target.tvstyleShow = finder.castView(view, R.id.tv_style_show, "field 'tvstyleShow'");
    view = finder.findRequiredView(source, R.id.iv_style_more, "field 'ivstyleMore'");
    target.ivstyleMore = finder.castView(view, R.id.iv_style_more, "field 'ivstyleMore'");
    view = finder.findRequiredView(source, R.id.tv_selected_item, "field 'tvSelectedItem'");
    target.tvSelectedItem = finder.castView(view, R.id.tv_selected_item, "field 'tvSelectedItem'");
  }

  @Override public void unbind(T target) {
    target.tvstyleShow = null;
    target.ivstyleMore = null;
    target.tvSelectedItem = null;
  }
}
