/*
 * Connects TypeImageSmallViewHolder's img and line2 fields to their views in the source layout,
 * after the parent holder's own fields, and clears them again on unbind.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder$$ViewBinder;

public class TypeImageSmallViewHolder$$ViewBinder<T extends TypeImageSmallViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent fields are bound first, so ParentViewHolder's views are set before this holder's.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    // line2 is stored as a plain View, so no cast is needed.
    target.line2 = view;
  }

  @Override public void unbind(T target) {
    // Unbinding nulls the parent's fields as well as this holder's.
    super.unbind(target);

    target.img = null;
    target.line2 = null;
  }
}
