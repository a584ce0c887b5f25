/*
 * Connects CommentAdapter.TitleViewHolder to its label. bind finds text_lable by id and casts it
 * to a TextView, failing with the field name if the view is missing or has another type. unbind
 * clears the field.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CommentAdapter$TitleViewHolder$$ViewBinder<T extends CommentAdapter.TitleViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_lable, "field 'text_lable'");
    target.text_lable = finder.castView(view, R.id.text_lable, "field 'text_lable'");
  }

  @Override public void unbind(T target) {
    target.text_lable = null;
  }
}
