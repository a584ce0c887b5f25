/*
 * Copies views out of one LeaveMessageAdapter list row into the fields of its ViewHolder, and
 * clears them again. bind looks up each of twelve view ids in the source, casts each view to its
 * field's type and stores it. unbind sets the same twelve fields back to null, so they are usable
 * only between a bind and the next unbind.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveMessageAdapter$ViewHolder$$ViewBinder<T extends LeaveMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails if the id is missing from the source, and castView fails if
     * the found view is not of the field's type. The quoted field name is the description those
     * failures report, so a layout lacking any of these ids cannot be bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.clv_avatar, "field 'mClvAvatar'");
        target.mClvAvatar = finder.castView(view, R.id.clv_avatar, "field 'mClvAvatar'");
        view = finder.findRequiredView(source, R.id.tv_name_user, "field 'mTvNameUser'");
        target.mTvNameUser = finder.castView(view, R.id.tv_name_user, "field 'mTvNameUser'");
        view = finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'");
        target.mIvPraise = finder.castView(view, R.id.iv_praise, "field 'mIvPraise'");
        view = finder.findRequiredView(source, R.id.tv_anima, "field 'mTvAnima'");
        target.mTvAnima = finder.castView(view, R.id.tv_anima, "field 'mTvAnima'");
        view = finder.findRequiredView(source, R.id.rl_zan, "field 'mRlZan'");
        target.mRlZan = finder.castView(view, R.id.rl_zan, "field 'mRlZan'");
        view = finder.findRequiredView(source, R.id.tv_like_count, "field 'mTvLikeCount'");
        target.mTvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'mTvLikeCount'");
        view = finder.findRequiredView(source, R.id.tv_time_comment, "field 'mTvTimeComment'");
        target.mTvTimeComment = finder.castView(view, R.id.tv_time_comment, "field 'mTvTimeComment'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'mLlReply'");
        target.mLlReply = finder.castView(view, R.id.ll_reply, "field 'mLlReply'");
        // mView is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = view;
        view = finder.findRequiredView(source, R.id.exclude_bg, "field 'mExcludeBg'");
        target.mExcludeBg = finder.castView(view, R.id.exclude_bg, "field 'mExcludeBg'");
        view = finder.findRequiredView(source, R.id.inner_bg, "field 'mInnerBg'");
        target.mInnerBg = finder.castView(view, R.id.inner_bg, "field 'mInnerBg'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the holder keeps no reference to the
     * row's views.
     */
    @Override
    public void unbind(T target) {
        target.mClvAvatar = null;
        target.mTvNameUser = null;
        target.mIvPraise = null;
        target.mTvAnima = null;
        target.mRlZan = null;
        target.mTvLikeCount = null;
        target.mTvTimeComment = null;
        target.mTvContent = null;
        target.mLlReply = null;
        target.mView = null;
        target.mExcludeBg = null;
        target.mInnerBg = null;
    }
}
