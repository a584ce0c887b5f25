/*
 * Binds the six views of a pinned text row into a TypeTextTopViewHolder after the ParentViewHolder
 * binder has run, and nulls them in unbind after the parent's cleanup.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class NewsAdapter$TypeTextTopViewHolder$$ViewBinder<T extends NewsAdapter.TypeTextTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, and a missing id raises an error naming the quoted field, so any
    // layout given to this holder or its TypeTextViewHolder subclass must carry all six ids.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_text_info, "field 'llTextInfo'");
    target.llTextInfo = finder.castView(view, R.id.ll_text_info, "field 'llTextInfo'");
    view = finder.findRequiredView(source, R.id.iv_select_text, "field 'ivSelectText'");
    target.ivSelectText = finder.castView(view, R.id.iv_select_text, "field 'ivSelectText'");
    view = finder.findRequiredView(source, R.id.rl_select_text, "field 'rlSelectText'");
    target.rlSelectText = finder.castView(view, R.id.rl_select_text, "field 'rlSelectText'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    view = finder.findRequiredView(source, R.id.head_content, "field 'head_content'");
    target.head_content = finder.castView(view, R.id.head_content, "field 'head_content'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once ButterKnife unbinds
   * it.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.llContent = null;
    target.llTextInfo = null;
    target.ivSelectText = null;
    target.rlSelectText = null;
    target.tv_zhuanti = null;
    target.head_content = null;
  }
}
