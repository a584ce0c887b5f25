/*
 * Connects a GrildViewAdapter.ViewHolder to a picture cell. bind finds the main image, the delete
 * mark and the mark's layout by id and casts them into the holder. unbind nulls all three fields.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class GrildViewAdapter$ViewHolder$$ViewBinder<T extends GrildViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_main, "field 'imageMain'");
    target.imageMain = finder.castView(view, R.id.image_main, "field 'imageMain'");
    // The view with id image_mark is stored in deleteView, so this field name does not follow its
    // id.
    view = finder.findRequiredView(source, R.id.image_mark, "field 'deleteView'");
    target.deleteView = finder.castView(view, R.id.image_mark, "field 'deleteView'");
    view = finder.findRequiredView(source, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    target.relativeLayoutMark = finder.castView(view, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
  }

  @Override public void unbind(T target) {
    target.imageMain = null;
    target.deleteView = null;
    target.relativeLayoutMark = null;
  }
}
