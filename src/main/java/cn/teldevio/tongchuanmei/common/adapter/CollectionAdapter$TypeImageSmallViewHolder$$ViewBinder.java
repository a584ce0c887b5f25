/*
 * Wires the views of a small-image collection row into its holder's fields and clears them again.
 * bind first lets the parent binder fill the inherited fields, then looks up each id in source and
 * casts the view to the field's type. findRequiredView fails when an id is missing from the
 * layout, and the quoted field name goes into that error. unbind clears the parent's fields first,
 * then these.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CollectionAdapter$TypeImageSmallViewHolder$$ViewBinder<T extends CollectionAdapter.TypeImageSmallViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // top_space is cast to the holder's Space field, so the element carrying this id in the layout
    // must be a Space or a subclass of it.
    view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.rl_select_image, "field 'rlSelect'");
    target.rlSelect = finder.castView(view, R.id.rl_select_image, "field 'rlSelect'");
    view = finder.findRequiredView(source, R.id.iv_select_image, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select_image, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.img = null;
    target.topSpace = null;
    target.tv_zhuanti = null;
    target.llContent = null;
    target.rlSelect = null;
    target.ivSelect = null;
  }
}
