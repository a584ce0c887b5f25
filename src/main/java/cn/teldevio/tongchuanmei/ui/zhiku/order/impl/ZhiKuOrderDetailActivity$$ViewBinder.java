/*
 * Connects ZhiKuOrderDetailActivity's view fields and click handlers to the views of its layout.
 * bind looks up each id in source through the finder, casts the view to the field's type and
 * stores it on the target. For the accept, cancel, edit and back views it also sets a
 * DebouncingOnClickListener that forwards the click to the matching activity method. unbind sets
 * the stored view fields back to null, so the target no longer holds the view references.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhiKuOrderDetailActivity$$ViewBinder<T extends ZhiKuOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids makes binding fail
   * with the description naming the field, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns the found View into the declared field type, here TextView, and reuses the
    // same description if that conversion fails.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.textview_orderNo, "field 'textview_orderNo'");
    target.textview_orderNo = finder.castView(view, R.id.textview_orderNo, "field 'textview_orderNo'");
    view = finder.findRequiredView(source, R.id.textview_ordertype, "field 'textview_ordertype'");
    target.textview_ordertype = finder.castView(view, R.id.textview_ordertype, "field 'textview_ordertype'");
    view = finder.findRequiredView(source, R.id.textview_status, "field 'textview_status'");
    target.textview_status = finder.castView(view, R.id.textview_status, "field 'textview_status'");
    view = finder.findRequiredView(source, R.id.textview_Time, "field 'textview_Time'");
    target.textview_Time = finder.castView(view, R.id.textview_Time, "field 'textview_Time'");
    view = finder.findRequiredView(source, R.id.textview_price, "field 'textview_price'");
    target.textview_price = finder.castView(view, R.id.textview_price, "field 'textview_price'");
    view = finder.findRequiredView(source, R.id.teview_info, "field 'teview_info'");
    target.teview_info = finder.castView(view, R.id.teview_info, "field 'teview_info'");
    view = finder.findRequiredView(source, R.id.textview_orderName, "field 'textview_orderName'");
    target.textview_orderName = finder.castView(view, R.id.textview_orderName, "field 'textview_orderName'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // This id backs both a field and a click method, so the same View is stored first and then
    // gets a listener; the description names both.
    view = finder.findRequiredView(source, R.id.textview_jiedan, "field 'textviewJiedan' and method 'jiedan'");
    target.textviewJiedan = finder.castView(view, R.id.textview_jiedan, "field 'textviewJiedan'");
    // DebouncingOnClickListener drops a click that comes before the previous one has finished
    // dispatching, so a quick double tap on the accept view calls jiedan once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view p0 is not passed on, because jiedan takes no arguments.
          target.jiedan();
        }
      });
    view = finder.findRequiredView(source, R.id.textview_quxiao, "field 'textviewQuxiao' and method 'cancel'");
    target.textviewQuxiao = finder.castView(view, R.id.textview_quxiao, "field 'textviewQuxiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancel();
        }
      });
    // textviewTuigao is bound only as a field and gets no listener.
    view = finder.findRequiredView(source, R.id.textview_tuigao, "field 'textviewTuigao'");
    target.textviewTuigao = finder.castView(view, R.id.textview_tuigao, "field 'textviewTuigao'");
    // The listener is attached whatever canEdit holds, because onClick checks canEdit itself
    // before opening the edit screen.
    view = finder.findRequiredView(source, R.id.textview_edit, "field 'textviewEdit' and method 'onClick'");
    target.textviewEdit = finder.castView(view, R.id.textview_edit, "field 'textviewEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_button2, "field 'll_button2'");
    target.ll_button2 = finder.castView(view, R.id.ll_button2, "field 'll_button2'");
    view = finder.findRequiredView(source, R.id.ll_button, "field 'll_button'");
    target.ll_button = finder.castView(view, R.id.ll_button, "field 'll_button'");
    // img_back has no matching field, so the View is used only to attach the back listener and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Clears the same fields that bind set. The click listeners stay on the views because only the
   * target's references are nulled.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.textview_orderNo = null;
    target.textview_ordertype = null;
    target.textview_status = null;
    target.textview_Time = null;
    target.textview_price = null;
    target.teview_info = null;
    target.textview_orderName = null;
    target.llRoot = null;
    target.textviewJiedan = null;
    target.textviewQuxiao = null;
    target.textviewTuigao = null;
    target.textviewEdit = null;
    target.ll_button2 = null;
    target.ll_button = null;
  }
}
