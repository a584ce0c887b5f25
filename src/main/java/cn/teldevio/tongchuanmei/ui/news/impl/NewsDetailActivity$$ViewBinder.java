/*
 * Binds every view the news detail screen uses into the target activity's fields and wires the
 * clickable ones to its handler methods; unbind clears the same fields again. bind runs against an
 * already inflated layout: each lookup is required, so a missing id fails at bind time, and the
 * Finder uses the description string to name the field or method in that failure. Clicks go
 * through DebouncingOnClickListener, which suppresses repeated clicks arriving in quick succession
 * before forwarding to the target method.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * Generic over the activity type so a subclass of NewsDetailActivity can reuse the same bindings;
 * all fields it writes are package-visible on the activity.
 */
public class NewsDetailActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view follows the same steps: find the required view in source, cast it to the field's
   * declared type, and store it. Views that also have a handler get a listener that calls back
   * into target, which is captured as final for that reason.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.nonVideoLayout, "field 'nonVideoLayout'");
    // Stored without castView because the nonVideoLayout field is declared as a plain View.
    target.nonVideoLayout = view;
    view = finder.findRequiredView(source, R.id.videoLayout, "field 'videoLayout'");
    target.videoLayout = finder.castView(view, R.id.videoLayout, "field 'videoLayout'");
    // The description names both the field and the click method, so a missing et_comment view
    // reports both bindings at once.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'commentNews1'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.commentNews1();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'commentNews'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.commentNews();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'toZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.toZan();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'followNews'");
    target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.followNews();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'shareNews'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shareNews();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.tv_anima, "field 'tvAnima'");
    target.tvAnima = finder.castView(view, R.id.tv_anima, "field 'tvAnima'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_rotato, "field 'ivRotato'");
    target.ivRotato = finder.castView(view, R.id.iv_rotato, "field 'ivRotato'");
    view = finder.findRequiredView(source, R.id.bt_setting, "field 'btSetting' and method 'jumpSystemSetting'");
    target.btSetting = finder.castView(view, R.id.bt_setting, "field 'btSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.jumpSystemSetting();
      }
    });
    // The id img_right is stored in the field icon_font; the description uses the field name, not
    // the id.
    view = finder.findRequiredView(source, R.id.img_right, "field 'icon_font'");
    target.icon_font = finder.castView(view, R.id.img_right, "field 'icon_font'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // back receives the clicked view because the activity method takes a View parameter; the other
    // handlers take none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_not_network, "field 'llNotNetwork' and method 'clickRotato'");
    target.llNotNetwork = finder.castView(view, R.id.ll_not_network, "field 'llNotNetwork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickRotato();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_zan_count, "field 'textview_zan_count'");
    target.textview_zan_count = finder.castView(view, R.id.textview_zan_count, "field 'textview_zan_count'");
    view = finder.findRequiredView(source, R.id.textview_comment_count, "field 'textview_comment_count'");
    target.textview_comment_count = finder.castView(view, R.id.textview_comment_count, "field 'textview_comment_count'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the activity holds no view references after
   * unbinding; listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
    target.etComment = null;
    target.ivComment = null;
    target.ivZan = null;
    target.ivFollow = null;
    target.ivShare = null;
    target.llComment = null;
    target.rl = null;
    target.tvAnima = null;
    target.llBottom = null;
    target.ivRotato = null;
    target.btSetting = null;
    target.icon_font = null;
    target.img_back = null;
    target.llNotNetwork = null;
    target.textview_zan_count = null;
    target.textview_comment_count = null;
  }
}
