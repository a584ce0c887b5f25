/*
 * Attaches the search-results screen's views to a NewsListActivity and later detaches them. bind
 * finds each required view by id in source, casts it into the matching target field, and sends
 * clicks on the back icon to target.back through a debouncing listener. unbind sets the same five
 * fields back to null, so it pairs with an earlier bind.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listView, "field 'mListview'");
    // The view with id rl goes into the field named ll. castView's result type comes from the
    // field it is assigned to.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rl_no_date'");
    target.rl_no_date = finder.castView(view, R.id.rl_no_date, "field 'rl_no_date'");
  }

  @Override public void unbind(T target) {
    target.text_title = null;
    target.img_back = null;
    target.mListview = null;
    target.ll = null;
    target.rl_no_date = null;
  }
}
