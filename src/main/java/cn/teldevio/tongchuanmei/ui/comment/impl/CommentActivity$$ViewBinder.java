/*
 * Connects a CommentActivity to its layout. bind looks up each view by id, casts it into the
 * matching field of the target, and wires click handling for the comment entry and the back
 * button; unbind clears those fields again. The string passed with each lookup names the field and
 * method, and is used in the error raised when a required view is missing from the layout.
 */
package cn.teldevio.tongchuanmei.ui.comment.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommentActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.listViews, "field 'listView'");
    target.listView = finder.castView(view, R.id.listViews, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'appareSoft'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    // DebouncingOnClickListener drops a click that follows too quickly after one already handled,
    // so a double tap calls appareSoft only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.appareSoft();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The same debouncing on the back button keeps a double tap from calling onClick, and with it
    // finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here; the click listeners set in bind stay attached to
    // their views.
    target.toolbar = null;
    target.text_title = null;
    target.listView = null;
    target.etComment = null;
    target.rlNoDate = null;
    target.re = null;
    target.img_back = null;
  }
}
