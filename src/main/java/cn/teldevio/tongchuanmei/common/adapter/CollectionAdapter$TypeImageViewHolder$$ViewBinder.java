/*
 * Binds the views of the large-image row layout into TypeImageViewHolder, which the adapter shares
 * among preview types 1, 3 and 10, and nulls them again in unbind. Each id is found with
 * findRequiredView, which fails with the quoted field name when the id is absent. castView then
 * checks the view against the field's declared type. Because every lookup is required, the image
 * layout must contain all twelve ids, including gridview and img_imglist, which the adapter
 * touches only for types 3 and 10. Unlike the small-image binder, this one has no parent binder to
 * call first.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CollectionAdapter$TypeImageViewHolder$$ViewBinder<T extends CollectionAdapter.TypeImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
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
    view = finder.findRequiredView(source, R.id.ll_image_info, "field 'llImageInfo'");
    target.llImageInfo = finder.castView(view, R.id.ll_image_info, "field 'llImageInfo'");
    view = finder.findRequiredView(source, R.id.rl_select_image, "field 'rlSelect'");
    target.rlSelect = finder.castView(view, R.id.rl_select_image, "field 'rlSelect'");
    view = finder.findRequiredView(source, R.id.iv_select_image, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select_image, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.rl_image_info, "field 'rlImageInfo'");
    target.rlImageInfo = finder.castView(view, R.id.rl_image_info, "field 'rlImageInfo'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.img_imglist, "field 'img_imglist'");
    target.img_imglist = finder.castView(view, R.id.img_imglist, "field 'img_imglist'");
  }

  /**
   * Drops every reference that bind set, so a holder kept after its row is gone no longer points
   * at that row's views.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.tvTime = null;
    target.tvCommentCount = null;
    target.tvZanCount = null;
    target.llImageInfo = null;
    target.rlSelect = null;
    target.ivSelect = null;
    target.rlImageInfo = null;
    target.gridView = null;
    target.img_imglist = null;
  }
}
