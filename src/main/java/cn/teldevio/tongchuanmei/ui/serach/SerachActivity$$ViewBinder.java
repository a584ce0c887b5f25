/*
 * Attaches SerachActivity's six view fields from the layout and wires two click handlers. bind
 * finds each required view by id and casts it to its field's type. Debouncing listeners send
 * back-icon clicks to target.back and search-icon clicks to target.serach. unbind sets the same
 * six fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class SerachActivity$$ViewBinder<T extends SerachActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.edit_content, "field 'edit_content'");
    target.edit_content = finder.castView(view, R.id.edit_content, "field 'edit_content'");
    view = finder.findRequiredView(source, R.id.img_serach, "field 'img_serach' and method 'serach'");
    target.img_serach = finder.castView(view, R.id.img_serach, "field 'img_serach'");
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a fast double tap does not start the result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.serach(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // The view with id rl is stored in the field named ll.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.text_title = null;
    target.img_back = null;
    target.edit_content = null;
    target.img_serach = null;
    target.gridview = null;
    target.ll = null;
  }
}
