/*
 * Binds the text-only row layout into TypeTextViewHolder and releases the references in unbind.
 * Each of the eight ids is looked up as required and cast to the holder field's type, so a layout
 * lacking any of them makes bind fail with the quoted field name. The selection ids here end in
 * _text, unlike the image and video rows, so this layout carries its own selection overlay.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CollectionAdapter$TypeTextViewHolder$$ViewBinder<T extends CollectionAdapter.TypeTextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.tv_zan_count, "field 'tvZanCount'");
    target.tvZanCount = finder.castView(view, R.id.tv_zan_count, "field 'tvZanCount'");
    view = finder.findRequiredView(source, R.id.ll_text_info, "field 'llTextInfo'");
    target.llTextInfo = finder.castView(view, R.id.ll_text_info, "field 'llTextInfo'");
    // The holder field is named rlSelects, and the adapter reads it under that name when filling
    // type 0 rows.
    view = finder.findRequiredView(source, R.id.rl_select_text, "field 'rlSelects'");
    target.rlSelects = finder.castView(view, R.id.rl_select_text, "field 'rlSelects'");
    view = finder.findRequiredView(source, R.id.iv_select_text, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select_text, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPublish = null;
    target.tvTime = null;
    target.tvCommentCount = null;
    target.tvZanCount = null;
    target.llTextInfo = null;
    target.rlSelects = null;
    target.ivSelect = null;
  }
}
