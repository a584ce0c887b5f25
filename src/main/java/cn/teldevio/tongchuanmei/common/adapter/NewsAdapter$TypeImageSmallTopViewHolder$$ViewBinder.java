/*
 * Wires the views of a small-image row into a TypeImageSmallTopViewHolder and releases them again.
 * bind first lets the parent binder fill the ParentViewHolder fields, then looks up each id in the
 * source view and casts it to the field's declared type. unbind runs the parent's cleanup first,
 * then nulls the six fields bind set.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class NewsAdapter$TypeImageSmallTopViewHolder$$ViewBinder<T extends NewsAdapter.TypeImageSmallTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so every layout given to this holder must carry all six ids.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.head_content, "field 'head_content'");
    target.head_content = finder.castView(view, R.id.head_content, "field 'head_content'");
    // The zhiku_small_image_info field is filled from the zhiku_text_top_info id, the same id
    // TypeTextViewHolder's binder uses for its zhiku_text_top_info field.
    view = finder.findRequiredView(source, R.id.zhiku_text_top_info, "field 'zhiku_small_image_info'");
    target.zhiku_small_image_info = finder.castView(view, R.id.zhiku_text_top_info, "field 'zhiku_small_image_info'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.img = null;
    target.topSpace = null;
    target.tv_zhuanti = null;
    target.llContent = null;
    target.head_content = null;
    target.zhiku_small_image_info = null;
  }
}
