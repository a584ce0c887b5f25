/*
 * Binds three views of the comment screen's layout into the target activity's fields and wires the
 * back button to the activity's back method; bind runs when the activity calls ButterKnife.bind,
 * and unbind clears the same three fields.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhiboCommentActivity$$ViewBinder<T extends ZhiboCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, if the id is absent from the layout,
    // so every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'iv_comment'");
    target.iv_comment = view;
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'tv_comment'");
    target.tv_comment = finder.<TextView>castView(view, R.id.edit_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.zhibo_comment_listview, "field 'listview'");
    target.listview = finder.<PullToRefreshListView>castView(view, R.id.zhibo_comment_listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // back once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void unbind(T target) {
    target.iv_comment = null;
    target.tv_comment = null;
    target.listview = null;
  }
}
