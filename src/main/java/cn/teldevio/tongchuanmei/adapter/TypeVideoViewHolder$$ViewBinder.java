/*
 * Extends the video-item binder with a top spacer, the divider and the outer video layout for
 * TypeVideoViewHolder. It runs after the parent binder has filled all inherited video fields.
 * unbind clears the added fields after the parent clears its own.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class TypeVideoViewHolder$$ViewBinder<T extends TypeVideoViewHolder> extends TypeVideoTopViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
    // TypeVideoViewHolder declares its own line field, which hides the parent's. The parent binder
    // fills the hidden field, and this line fills the subclass one, so both point at the same
    // line2 view.
    view = finder.findRequiredView(source, R.id.line2, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.layout_video, "field 'layout_video'");
    target.layout_video = finder.castView(view, R.id.layout_video, "field 'layout_video'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.topSpace = null;
    target.line = null;
    target.layout_video = null;
  }
}
