/*
 * Looks up each view FeedBackListActivity needs from source by resource id, casts it to the
 * field's declared type and stores it on the target. It also hooks the back and edit buttons to
 * the activity's onClick. bind must run before the activity touches any of these fields, and
 * unbind clears the same eight fields so the target no longer holds the views.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FeedBackListActivity$$ViewBinder<T extends FeedBackListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the description string when the id is absent
   * from the layout, and castView fails the same way when the view is not the expected type. A
   * layout mismatch therefore surfaces at bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = (View) finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onClick'");
    target.mImgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'mImgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.listViews, "field 'mRefreshListView'");
    target.mRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.listViews, "field 'mRefreshListView'");
    view = (View) finder.findRequiredView(source, R.id.rl_no_date, "field 'mRlNoDate'");
    target.mRlNoDate = (RelativeLayout) finder.castView(view, R.id.rl_no_date, "field 'mRlNoDate'");
    view = (View) finder.findRequiredView(source, R.id.rl_refresh, "field 'mRlRefresh'");
    target.mRlRefresh = (RelativeLayout) finder.castView(view, R.id.rl_refresh, "field 'mRlRefresh'");
    view = (View) finder.findRequiredView(source, R.id.comment_reply, "field 'mCommentReply'");
    target.mCommentReply = (LinearLayout) finder.castView(view, R.id.comment_reply, "field 'mCommentReply'");
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'mrl'");
    target.mrl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'mrl'");
  }

  /**
   * Drops only the field references; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mImgRight = null;
    target.mRefreshListView = null;
    target.mRlNoDate = null;
    target.mRlRefresh = null;
    target.mCommentReply = null;
    target.mrl = null;
  }
}
