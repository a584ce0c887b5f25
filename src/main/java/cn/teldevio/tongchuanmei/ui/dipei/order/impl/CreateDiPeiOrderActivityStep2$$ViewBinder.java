/*
 * Connects the views of the order-confirmation layout to CreateDiPeiOrderActivityStep2 through
 * ButterKnife. bind looks up each id in the given source, casts the view to the field's declared
 * type and stores it, and attaches click handlers to the confirm, cancel and back views. unbind
 * clears every field that bind set. The two calls bracket the activity's use of its views: bind
 * must run before any field is read, and unbind runs when the views are released.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class CreateDiPeiOrderActivityStep2$$ViewBinder<T extends CreateDiPeiOrderActivityStep2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the layout lacks the id,
    // so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.tv_usercar, "field 'tvUsercar'");
    target.tvUsercar = finder.castView(view, R.id.tv_usercar, "field 'tvUsercar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.textview_ok, "field 'textviewOk' and method 'onClick'");
    target.textviewOk = finder.castView(view, R.id.textview_ok, "field 'textviewOk'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap on the confirm view does not start two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_quxiao, "field 'textviewQuxiao' and method 'onClick'");
    target.textviewQuxiao = finder.castView(view, R.id.textview_quxiao, "field 'textviewQuxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The back view calls the no-argument onClick overload, which only finishes the activity,
        // while the confirm and cancel views pass the clicked view to onClick(View).
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tv_note'");
    target.tv_note = finder.castView(view, R.id.tv_note, "field 'tv_note'");
    view = finder.findRequiredView(source, R.id.tv_title_content, "field 'tvTitleContent'");
    target.tvTitleContent = finder.castView(view, R.id.tv_title_content, "field 'tvTitleContent'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
  }

  /**
   * Nulls each field so the activity no longer refers to its views; the listeners attached in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.tvNum = null;
    target.tvLanguage = null;
    target.tvUsercar = null;
    target.tvPrice = null;
    target.textviewOk = null;
    target.textviewQuxiao = null;
    target.imgBack = null;
    target.textTitle = null;
    target.tv_date = null;
    target.tv_note = null;
    target.tvTitleContent = null;
    target.ll_root = null;
  }
}
