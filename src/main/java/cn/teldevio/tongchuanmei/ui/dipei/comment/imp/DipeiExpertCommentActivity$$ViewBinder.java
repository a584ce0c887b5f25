/*
 * Connects the comment screen's layout to its activity by finding each required view in the
 * source, casting it into the activity's field and giving five of those views click listeners that
 * call the activity's handler methods. bind must run before any of those fields are read. unbind
 * only sets the fields back to null, so the activity stops holding its views once it is torn down.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiExpertCommentActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that error, so a missing id in the layout fails right away at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // One lookup serves both the field and the click handler, so the message names both of them.
    view = finder.findRequiredView(source, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao' and method 'setTvWordLimit'");
    target.etBaoliaoFabiao = finder.castView(view, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap on this field calls setTvWordLimit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvWordLimit();
      }
    });
    view = finder.findRequiredView(source, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    target.etBiaoliaoMessg = finder.castView(view, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    // The send button is debounced like the others, which helps keep a quick double tap from
    // calling fasong twice and submitting the comment twice.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'fasong'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fasong();
      }
    });
    view = finder.findRequiredView(source, R.id.image_zhaopian, "field 'imageZhaopian' and method 'changePhoto'");
    target.imageZhaopian = finder.castView(view, R.id.image_zhaopian, "field 'imageZhaopian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word_limit, "field 'tvWordLimit'");
    target.tvWordLimit = finder.castView(view, R.id.tv_word_limit, "field 'tvWordLimit'");
    view = finder.findRequiredView(source, R.id.image_mark, "field 'imageMark' and method 'btnClearn'");
    target.imageMark = finder.castView(view, R.id.image_mark, "field 'imageMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearn();
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    target.relativeLayoutMark = finder.castView(view, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    view = finder.findRequiredView(source, R.id.rl, "field 'root'");
    target.root = finder.castView(view, R.id.rl, "field 'root'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back is the only handler that is passed the clicked view, because its signature takes
        // one.
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.bitmapGridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.dipei_comment_rating, "field 'mDipeiOrderRating'");
    target.mDipeiOrderRating = finder.castView(view, R.id.dipei_comment_rating, "field 'mDipeiOrderRating'");
    view = finder.findRequiredView(source, R.id.ll_rating, "field 'mLlRating'");
    target.mLlRating = finder.castView(view, R.id.ll_rating, "field 'mLlRating'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, while the listeners set in bind stay on the views
    // themselves.
    target.toolbar = null;
    target.text_title = null;
    target.etBaoliaoFabiao = null;
    target.etBiaoliaoMessg = null;
    target.tvBtn = null;
    target.imageZhaopian = null;
    target.tvWordLimit = null;
    target.imageMark = null;
    target.relativeLayoutMark = null;
    target.root = null;
    target.img_back = null;
    target.gridView = null;
    target.mDipeiOrderRating = null;
    target.mLlRating = null;
  }
}
