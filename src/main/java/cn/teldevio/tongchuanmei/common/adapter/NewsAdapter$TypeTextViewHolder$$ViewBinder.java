/*
 * Completes binding for a plain text row: the TypeTextTopViewHolder binder runs first, then this
 * one fills the fields that TypeTextViewHolder declares itself.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class NewsAdapter$TypeTextViewHolder$$ViewBinder<T extends NewsAdapter.TypeTextViewHolder> extends NewsAdapter$TypeTextTopViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // llTextInfo and tv_zhuanti are redeclared in TypeTextViewHolder. The parent binder sets the
    // parent's copies and these lines set the subclass's copies to the same views. Code that casts
    // to TypeTextTopViewHolder reads the parent's copies.
    view = finder.findRequiredView(source, R.id.ll_text_info, "field 'llTextInfo'");
    target.llTextInfo = finder.castView(view, R.id.ll_text_info, "field 'llTextInfo'");
    view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    view = finder.findRequiredView(source, R.id.zhiku_text_top_info, "field 'zhiku_text_top_info'");
    target.zhiku_text_top_info = finder.castView(view, R.id.zhiku_text_top_info, "field 'zhiku_text_top_info'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.llTextInfo = null;
    target.topSpace = null;
    target.tv_zhuanti = null;
    target.zhiku_text_top_info = null;
  }
}
