/*
 * Generated ButterKnife binder that connects NewsPhotoDetailActivity's annotated fields and click
 * handlers to views in its layout. bind looks up each view by resource id in source, casts it to
 * the field's type and stores it in target. For seven of the views it also installs a click
 * listener that calls the matching activity method. unbind clears the same nineteen fields. The
 * activity calls ButterKnife.bind in initUI and ButterKnife.unbind in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class NewsPhotoDetailActivity$$ViewBinder<T extends NewsPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the given description when the id is
   * absent from source, so a layout lacking any of these ids cannot be bound. The description
   * strings only feed those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.photo_viewpager, "field 'mHackyViewPager'");
    target.mHackyViewPager = finder.castView(view, R.id.photo_viewpager, "field 'mHackyViewPager'");
    view = finder.findRequiredView(source, R.id.photo_text_layout, "field 'mPhotoTextLayout'");
    target.mPhotoTextLayout = finder.castView(view, R.id.photo_text_layout, "field 'mPhotoTextLayout'");
    view = finder.findRequiredView(source, R.id.photo_count_tv, "field 'mPhotoCountTv'");
    target.mPhotoCountTv = finder.castView(view, R.id.photo_count_tv, "field 'mPhotoCountTv'");
    view = finder.findRequiredView(source, R.id.photo_news_title_tv, "field 'mPhotoTitleTv'");
    target.mPhotoTitleTv = finder.castView(view, R.id.photo_news_title_tv, "field 'mPhotoTitleTv'");
    view = finder.findRequiredView(source, R.id.photo_news_desc_tv, "field 'mPhotoDescTv'");
    target.mPhotoDescTv = finder.castView(view, R.id.photo_news_desc_tv, "field 'mPhotoDescTv'");
    // et_comment is both a field and a click target. Its view is cast to the field's declared
    // TextView type, and a tap runs commentNews1.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'commentNews1'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    // DebouncingOnClickListener drops a click that arrives before the library re-enables clicks
    // after the previous one, so a fast double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commentNews1();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'commentNews'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commentNews();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'toZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toZan();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'followNews'");
    target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.followNews();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'shareNews'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareNews();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.tv_anima, "field 'tvAnima'");
    target.tvAnima = finder.castView(view, R.id.tv_anima, "field 'tvAnima'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_rotato, "field 'ivRotato'");
    target.ivRotato = finder.castView(view, R.id.iv_rotato, "field 'ivRotato'");
    view = finder.findRequiredView(source, R.id.bt_setting, "field 'btSetting' and method 'jumpSystemSetting'");
    target.btSetting = finder.castView(view, R.id.bt_setting, "field 'btSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpSystemSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_not_network, "field 'llNotNetwork' and method 'clickRotato'");
    target.llNotNetwork = finder.castView(view, R.id.ll_not_network, "field 'llNotNetwork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRotato();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_zan_count, "field 'textview_zan_count'");
    target.textview_zan_count = finder.castView(view, R.id.textview_zan_count, "field 'textview_zan_count'");
    view = finder.findRequiredView(source, R.id.textview_comment_count, "field 'textview_comment_count'");
    target.textview_comment_count = finder.castView(view, R.id.textview_comment_count, "field 'textview_comment_count'");
  }

  /**
   * Only clears the references, so the activity no longer holds views. The click listeners
   * installed in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mHackyViewPager = null;
    target.mPhotoTextLayout = null;
    target.mPhotoCountTv = null;
    target.mPhotoTitleTv = null;
    target.mPhotoDescTv = null;
    target.etComment = null;
    target.ivComment = null;
    target.ivZan = null;
    target.ivFollow = null;
    target.ivShare = null;
    target.llComment = null;
    target.tvAnima = null;
    target.llBottom = null;
    target.ivRotato = null;
    target.btSetting = null;
    target.llNotNetwork = null;
    target.textview_zan_count = null;
    target.textview_comment_count = null;
  }
}
