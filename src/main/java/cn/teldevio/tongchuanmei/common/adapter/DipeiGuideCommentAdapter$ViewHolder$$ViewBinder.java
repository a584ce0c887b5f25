/*
 * Connects the fields of DipeiGuideCommentAdapter.ViewHolder to the views of one inflated comment
 * row by view ID through ButterKnife's Finder. bind looks up each of the nine IDs as a required
 * view and casts it to the field's type. unbind sets the same nine fields back to null.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class DipeiGuideCommentAdapter$ViewHolder$$ViewBinder<T extends DipeiGuideCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an ID is absent from source; the quoted text names the field in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clv_avatar, "field 'mClvAvatar'");
    target.mClvAvatar = finder.castView(view, R.id.clv_avatar, "field 'mClvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name_user, "field 'mTvNameUser'");
    target.mTvNameUser = finder.castView(view, R.id.tv_name_user, "field 'mTvNameUser'");
    view = finder.findRequiredView(source, R.id.dipei_time, "field 'mDipeiTime'");
    target.mDipeiTime = finder.castView(view, R.id.dipei_time, "field 'mDipeiTime'");
    view = finder.findRequiredView(source, R.id.dipei_star, "field 'mDipeiStar'");
    target.mDipeiStar = finder.castView(view, R.id.dipei_star, "field 'mDipeiStar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // mView is a plain View field, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.dipei_comment_img, "field 'mDipeiCommentImg'");
    target.mDipeiCommentImg = finder.castView(view, R.id.dipei_comment_img, "field 'mDipeiCommentImg'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'mLlReply'");
    target.mLlReply = finder.castView(view, R.id.ll_reply, "field 'mLlReply'");
    view = finder.findRequiredView(source, R.id.inner_bg, "field 'mInnerBg'");
    target.mInnerBg = finder.castView(view, R.id.inner_bg, "field 'mInnerBg'");
  }

  /**
   * Clearing every field lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mClvAvatar = null;
    target.mTvNameUser = null;
    target.mDipeiTime = null;
    target.mDipeiStar = null;
    target.mTvContent = null;
    target.mView = null;
    target.mDipeiCommentImg = null;
    target.mLlReply = null;
    target.mInnerBg = null;
  }
}
