/*
 * Binds the video row layout into TypeVideoViewHolder, then nulls the same ten fields in unbind.
 * Every id goes through findRequiredView and castView, so a missing view, or one of the wrong
 * class, stops bind with an error naming the field. The holder shares tv_title, tv_publish,
 * tv_time and both count ids with the other row types. Its selection overlay uses the _video ids,
 * and tv_video_time is bound only here.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CollectionAdapter$TypeVideoViewHolder$$ViewBinder<T extends CollectionAdapter.TypeVideoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    // tvVideoTime receives the adapter's formatted preview.time, so the video layout must provide
    // a TextView under this id.
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tvVideoTime'");
    target.tvVideoTime = finder.castView(view, R.id.tv_video_time, "field 'tvVideoTime'");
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
    view = finder.findRequiredView(source, R.id.ll_video_info, "field 'llVideoInfo'");
    target.llVideoInfo = finder.castView(view, R.id.ll_video_info, "field 'llVideoInfo'");
    view = finder.findRequiredView(source, R.id.rl_select_video, "field 'rlSelect'");
    target.rlSelect = finder.castView(view, R.id.rl_select_video, "field 'rlSelect'");
    view = finder.findRequiredView(source, R.id.iv_select_video, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select_video, "field 'ivSelect'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvVideoTime = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.tvTime = null;
    target.tvCommentCount = null;
    target.tvZanCount = null;
    target.llVideoInfo = null;
    target.rlSelect = null;
    target.ivSelect = null;
  }
}
