/*
 * Connects DipeiCommentActivity's annotated fields to views in its layout and clears them again.
 * bind looks up each view by ID with findRequiredView, casts it into the matching field, and hooks
 * the back button's click to the activity's onClick. unbind nulls the same six fields so the
 * activity no longer holds those views.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiCommentActivity$$ViewBinder<T extends DipeiCommentActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // The debouncing listener drops a second click that arrives before the next frame, so a quick
    // double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.listViews, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.listViews, "field 'mRefreshListView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'mRlNoDate'");
    target.mRlNoDate = finder.castView(view, R.id.rl_no_date, "field 'mRlNoDate'");
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.rl_refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.rl_refresh, "field 'mRefresh'");
  }

  /**
   * Must clear every field that bind sets; a field bound above but not cleared here keeps its view
   * referenced.
   */
  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mRefreshListView = null;
    target.mRlNoDate = null;
    target.mRl = null;
    target.mRefresh = null;
  }
}
