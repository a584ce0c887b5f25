/*
 * Connects the order-detail activity to its layout. bind looks up each view by resource id in the
 * given source and stores it in the matching field of the activity. It also attaches the back
 * image's click handler. unbind clears every one of those fields again. bind has to run before the
 * activity touches any of these fields, and unbind is called from the activity's onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderDetailActivity2$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout. A
   * layout that lacks any of these ids therefore stops binding outright instead of leaving a null
   * field, and castView checks that the found view fits the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This single lookup serves both the imgBack field and the click binding, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a burst of clicks on the back
    // image calls onClickBack once instead of finishing the activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.relayout_wait, "field 'relayout_wait'");
    target.relayout_wait = finder.castView(view, R.id.relayout_wait, "field 'relayout_wait'");
    view = finder.findRequiredView(source, R.id.textview_orderNo, "field 'textviewOrderNo'");
    target.textviewOrderNo = finder.castView(view, R.id.textview_orderNo, "field 'textviewOrderNo'");
    view = finder.findRequiredView(source, R.id.textview_ordertype, "field 'textviewOrdertype'");
    target.textviewOrdertype = finder.castView(view, R.id.textview_ordertype, "field 'textviewOrdertype'");
    view = finder.findRequiredView(source, R.id.relayout_status, "field 'relayoutStatus'");
    target.relayoutStatus = finder.castView(view, R.id.relayout_status, "field 'relayoutStatus'");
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
    // These six ids are bound as ViewStub objects, not inflated content. The activity inflates
    // them later, depending on order status, and then looks up the inner views itself, so none of
    // those inner views appear in this binder.
    view = finder.findRequiredView(source, R.id.viewstub_listview, "field 'viewstubListview'");
    target.viewstubListview = finder.castView(view, R.id.viewstub_listview, "field 'viewstubListview'");
    view = finder.findRequiredView(source, R.id.viewstub_dipeiinfo, "field 'viewstubDipeiinfo'");
    target.viewstubDipeiinfo = finder.castView(view, R.id.viewstub_dipeiinfo, "field 'viewstubDipeiinfo'");
    view = finder.findRequiredView(source, R.id.viewstub_userinfo, "field 'viewstubUserinfo'");
    target.viewstubUserinfo = finder.castView(view, R.id.viewstub_userinfo, "field 'viewstubUserinfo'");
    view = finder.findRequiredView(source, R.id.viewstub_fee_detai, "field 'viewstubFeeDetai'");
    target.viewstubFeeDetai = finder.castView(view, R.id.viewstub_fee_detai, "field 'viewstubFeeDetai'");
    view = finder.findRequiredView(source, R.id.viewstub_pay, "field 'viewstubPay'");
    target.viewstubPay = finder.castView(view, R.id.viewstub_pay, "field 'viewstubPay'");
    view = finder.findRequiredView(source, R.id.viewstub_footer, "field 'viewstubFooter'");
    target.viewstubFooter = finder.castView(view, R.id.viewstub_footer, "field 'viewstubFooter'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tv_note'");
    target.tv_note = finder.castView(view, R.id.tv_note, "field 'tv_note'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
  }

  /**
   * Nulls the same 22 fields that bind filled, so the activity keeps no references to views after
   * it is destroyed; accessing a bound field after this returns null.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.imgRight = null;
    target.relayout_wait = null;
    target.textviewOrderNo = null;
    target.textviewOrdertype = null;
    target.relayoutStatus = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.tvLanguage = null;
    target.tvUsercar = null;
    target.tvPrice = null;
    target.viewstubListview = null;
    target.viewstubDipeiinfo = null;
    target.viewstubUserinfo = null;
    target.viewstubFeeDetai = null;
    target.viewstubPay = null;
    target.viewstubFooter = null;
    target.tv_date = null;
    target.tv_note = null;
    target.tv_update = null;
    target.ll_root = null;
  }
}
