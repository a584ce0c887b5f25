/*
 * Binds the comment-list activity's view fields from its layout in bind and clears them again in
 * unbind. Each field is looked up by its id, cast to the field's type and stored on the target.
 * The back image and the comment field also get a click listener that forwards to target.onClick,
 * so both share one handler. bind must run before any code reads these fields, and after unbind
 * every field listed here is null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DipeiGuideCommentListActivity$$ViewBinder<T extends DipeiGuideCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the source view tree, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view,R.id.img_back,"field 'mImgBack'");
    // DebouncingOnClickListener turns rapid repeated taps into a single doClick, so onClick is not
    // run twice for one double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view,R.id.text_title,"field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.listViews, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view,R.id.listViews,"field 'mRefreshListView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'mRlNoDate'");
    target.mRlNoDate = finder.castView(view,R.id.rl_no_date,"field 'mRlNoDate'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment' and method 'onClick'");
    target.mEtComment = finder.castView(view,R.id.et_comment,"field 'mEtComment'");
    // Same forwarding as for the back image, so onClick tells the two views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view,R.id.rl,"field 'mRl'");
    view = finder.findRequiredView(source, R.id.rl_refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view,R.id.rl_refresh,"field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.zhiku_message, "field 'mIconMessage'");
    target.mIconMessage = finder.castView(view,R.id.zhiku_message,"field 'mIconMessage'");
    view = finder.findRequiredView(source, R.id.comment_reply, "field 'mReply'");
    target.mReply = finder.castView(view,R.id.comment_reply,"field 'mReply'");
  }

  /**
   * Nulls exactly the nine fields that bind set and leaves the click listeners attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mRefreshListView = null;
    target.mRlNoDate = null;
    target.mEtComment = null;
    target.mRl = null;
    target.mRefresh = null;
    target.mIconMessage = null;
    target.mReply = null;
  }
}
