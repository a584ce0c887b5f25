/*
 * Binds the views of a multi-image row into a TypeImageViewHolder after the TypeImageTopViewHolder
 * binder has filled the fields it handles, and in unbind nulls the five fields it set after the
 * parent's unbind has run.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class NewsAdapter$TypeImageViewHolder$$ViewBinder<T extends NewsAdapter.TypeImageViewHolder> extends TypeImageTopViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // These assignments target the fields declared in TypeImageViewHolder itself, so any
    // same-named parent fields are set only by the parent binder.
    view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.layout_img, "field 'layout_img'");
    target.layout_img = finder.castView(view, R.id.layout_img, "field 'layout_img'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    view = finder.findRequiredView(source, R.id.layout_image, "field 'layout_image'");
    target.layout_image = finder.castView(view, R.id.layout_image, "field 'layout_image'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topSpace = null;
    target.gridView = null;
    target.layout_img = null;
    target.tv_zhuanti = null;
    target.layout_image = null;
  }
}
