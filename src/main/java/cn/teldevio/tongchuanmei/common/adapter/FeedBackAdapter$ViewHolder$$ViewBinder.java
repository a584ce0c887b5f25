/*
 * Connects a FeedBackAdapter.ViewHolder to a feedback row. bind resolves five ids (avatar, time,
 * text, reply container and inner background) into the holder's fields. unbind nulls all five so
 * the holder drops its references to the row.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class FeedBackAdapter$ViewHolder$$ViewBinder<T extends FeedBackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id aborts binding with an error naming the field.
    // castView converts to the field's declared type, for example CircleImageView for mClvAvatar
    // and FolderTextView for mTvContent.
    view = finder.findRequiredView(source, R.id.clv_avatar, "field 'mClvAvatar'");
    target.mClvAvatar = finder.castView(view, R.id.clv_avatar, "field 'mClvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time_comment, "field 'mTvTimeComment'");
    target.mTvTimeComment = finder.castView(view, R.id.tv_time_comment, "field 'mTvTimeComment'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'mLlReply'");
    target.mLlReply = finder.castView(view, R.id.ll_reply, "field 'mLlReply'");
    view = finder.findRequiredView(source, R.id.inner_bg, "field 'mInnerBg'");
    target.mInnerBg = finder.castView(view, R.id.inner_bg, "field 'mInnerBg'");
  }

  @Override public void unbind(T target) {
    target.mClvAvatar = null;
    target.mTvTimeComment = null;
    target.mTvContent = null;
    target.mLlReply = null;
    target.mInnerBg = null;
  }
}
