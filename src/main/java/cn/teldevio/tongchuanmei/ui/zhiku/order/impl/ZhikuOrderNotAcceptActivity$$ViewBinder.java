/*
 * Connects the not-accepted order detail screen to its layout. bind looks up each required view by
 * resource id, casts it to the target field's type and stores it, then wires the back image to the
 * activity's back method through a debouncing click listener. unbind clears the stored view fields
 * so the activity no longer holds them after teardown.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuOrderNotAcceptActivity$$ViewBinder<T extends ZhikuOrderNotAcceptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in the error. castView then converts the view to the field's declared type,
    // so a widget of the wrong class fails here rather than at first use.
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
    view = finder.findRequiredView(source, R.id.textview_refuseReasion, "field 'textview_refuseReasion'");
    target.textview_refuseReasion = finder.castView(view, R.id.textview_refuseReasion, "field 'textview_refuseReasion'");
    view = finder.findRequiredView(source, R.id.textview_orderName, "field 'textview_orderName'");
    target.textview_orderName = finder.castView(view, R.id.textview_orderName, "field 'textview_orderName'");
    // The id ll_root feeds the field llRoot, so the description string uses the field name, not
    // the id.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // The back image is looked up only to attach a listener. No field keeps it, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled, so a
    // fast double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the ten fields set in bind are cleared; the click listener stays on the back view.
    target.text_title = null;
    target.textview_orderNo = null;
    target.textview_ordertype = null;
    target.textview_status = null;
    target.textview_Time = null;
    target.textview_price = null;
    target.teview_info = null;
    target.textview_refuseReasion = null;
    target.textview_orderName = null;
    target.llRoot = null;
  }
}
