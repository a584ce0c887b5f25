/*
 * Connects CommentAdapter.ViewHolder to the eight views of a comment row: avatar, user name, like
 * count, praise icon, time, content, tvAnima and the delete button. bind looks up each view by id
 * and casts it to its field's type, failing with the quoted field name when a view is missing or
 * has another type. unbind sets every field back to null.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clv_avatar, "field 'clvAvatar'");
    target.clvAvatar = finder.castView(view, R.id.clv_avatar, "field 'clvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name_user, "field 'tvNameUser'");
    target.tvNameUser = finder.castView(view, R.id.tv_name_user, "field 'tvNameUser'");
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.iv_praise, "field 'ivPraise'");
    target.ivPraise = finder.castView(view, R.id.iv_praise, "field 'ivPraise'");
    view = finder.findRequiredView(source, R.id.tv_time_comment, "field 'tvTimeComment'");
    target.tvTimeComment = finder.castView(view, R.id.tv_time_comment, "field 'tvTimeComment'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_anima, "field 'tvAnima'");
    target.tvAnima = finder.castView(view, R.id.tv_anima, "field 'tvAnima'");
    // ivCancel is filled from the iv_cancel_news id, so the row layout must contain that id and
    // not one named after the field.
    view = finder.findRequiredView(source, R.id.iv_cancel_news, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel_news, "field 'ivCancel'");
  }

  @Override public void unbind(T target) {
    target.clvAvatar = null;
    target.tvNameUser = null;
    target.tvLikeCount = null;
    target.ivPraise = null;
    target.tvTimeComment = null;
    target.tvContent = null;
    target.tvAnima = null;
    target.ivCancel = null;
  }
}
