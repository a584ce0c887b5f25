/*
 * Connects a ZhikuMessageActivity to its inflated views. bind looks up nine views by id in source
 * through the Finder, casts each one to its field's type, stores it on the target, and wires the
 * back button and the comment box to the target's onClick. unbind clears the same nine fields, so
 * bind must run before the activity touches them.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.message.imp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhikuMessageActivity$$ViewBinder<T extends ZhikuMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent under source, so every id below must exist in that view hierarchy.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.listViews, "field 'mRefreshListView'");
    target.mRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.listViews, "field 'mRefreshListView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'mRlNoDate'");
    target.mRlNoDate = (RelativeLayout) finder.castView(view, R.id.rl_no_date, "field 'mRlNoDate'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment' and method 'onClick'");
    target.mEtComment = (TextView) finder.castView(view, R.id.et_comment, "field 'mEtComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.rl_refresh, "field 'mRefresh'");
    target.mRefresh = (RelativeLayout) finder.castView(view, R.id.rl_refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.zhiku_message, "field 'mIconMessage'");
    target.mIconMessage = (ImageView) finder.castView(view, R.id.zhiku_message, "field 'mIconMessage'");
    view = finder.findRequiredView(source, R.id.comment_reply, "field 'comment_reply'");
    // comment_reply is declared as a plain View, so it needs no cast.
    target.comment_reply = view;
  }

  @Override public void unbind(T target) {
    // Clearing each reference lets the views go with the layout after onDestroy. Calling a method
    // on any of these fields afterwards throws NullPointerException.
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mRefreshListView = null;
    target.mRlNoDate = null;
    target.mEtComment = null;
    target.mRl = null;
    target.mRefresh = null;
    target.mIconMessage = null;
    target.comment_reply = null;
  }
}
