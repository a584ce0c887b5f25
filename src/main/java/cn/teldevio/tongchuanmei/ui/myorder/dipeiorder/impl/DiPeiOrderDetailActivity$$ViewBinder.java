/*
 * Connects DiPeiOrderDetailActivity's view fields to the views of its inflated layout, and later
 * clears those links. bind looks up each view by id through the finder, casts it to the field's
 * type and stores it on the target. For the back image and the accept text it also installs a
 * click listener that forwards to target.onClick. unbind clears the same fields, so the activity
 * must call bind before touching them and call unbind when it is destroyed.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

public class DiPeiOrderDetailActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, which for an activity bind is the activity itself.
   * findRequiredView fails with the quoted description when an id is absent, so every id listed
   * here, including the three view stubs, must exist in the layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on back reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title, the right image and the order text views get no listeners; the activity fills
    // their text after the detail request returns.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.textview_orderNo, "field 'textviewOrderNo'");
    target.textviewOrderNo = finder.castView(view, R.id.textview_orderNo, "field 'textviewOrderNo'");
    view = finder.findRequiredView(source, R.id.textview_city, "field 'textviewCity'");
    target.textviewCity = finder.castView(view, R.id.textview_city, "field 'textviewCity'");
    view = finder.findRequiredView(source, R.id.textview_ordertype, "field 'textviewOrdertype'");
    target.textviewOrdertype = finder.castView(view, R.id.textview_ordertype, "field 'textviewOrdertype'");
    view = finder.findRequiredView(source, R.id.textview_status, "field 'textviewStatus'");
    target.textviewStatus = finder.castView(view, R.id.textview_status, "field 'textviewStatus'");
    view = finder.findRequiredView(source, R.id.textview_date, "field 'textviewDate'");
    target.textviewDate = finder.castView(view, R.id.textview_date, "field 'textviewDate'");
    view = finder.findRequiredView(source, R.id.textview_num, "field 'textviewNum'");
    target.textviewNum = finder.castView(view, R.id.textview_num, "field 'textviewNum'");
    view = finder.findRequiredView(source, R.id.textview_language, "field 'textviewLanguage'");
    target.textviewLanguage = finder.castView(view, R.id.textview_language, "field 'textviewLanguage'");
    view = finder.findRequiredView(source, R.id.textview_car_num, "field 'textviewCarNum'");
    target.textviewCarNum = finder.castView(view, R.id.textview_car_num, "field 'textviewCarNum'");
    view = finder.findRequiredView(source, R.id.textview_supplement, "field 'textviewSupplement'");
    target.textviewSupplement = finder.castView(view, R.id.textview_supplement, "field 'textviewSupplement'");
    // The accept text is both a field and a click target. Its listener passes the view to the same
    // onClick as the back button, which tells the two apart by id.
    view = finder.findRequiredView(source, R.id.textview_jiedan, "field 'textviewJiedan' and method 'onClick'");
    target.textviewJiedan = finder.castView(view, R.id.textview_jiedan, "field 'textviewJiedan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textview_jiedan_show, "field 'textview_jiedan_show'");
    target.textview_jiedan_show = finder.castView(view, R.id.textview_jiedan_show, "field 'textview_jiedan_show'");
    view = finder.findRequiredView(source, R.id.text_yuyue_title, "field 'textview_yuyue_title'");
    target.textview_yuyue_title = finder.castView(view, R.id.text_yuyue_title, "field 'textview_yuyue_title'");
    view = finder.findRequiredView(source, R.id.text_price_yugu, "field 'textview_price_yugu'");
    target.textview_price_yugu = finder.castView(view, R.id.text_price_yugu, "field 'textview_price_yugu'");
    view = finder.findRequiredView(source, R.id.textview_queren_show, "field 'textview_queren_show'");
    target.textview_queren_show = finder.castView(view, R.id.textview_queren_show, "field 'textview_queren_show'");
    // The three stubs are stored as ViewStub references. The activity inflates each one later and
    // keeps using the stub reference to change the visibility of the inflated layout.
    view = finder.findRequiredView(source, R.id.viewstub_userinfo, "field 'viewstubUserinfo'");
    target.viewstubUserinfo = finder.castView(view, R.id.viewstub_userinfo, "field 'viewstubUserinfo'");
    view = finder.findRequiredView(source, R.id.viewstub_fee, "field 'viewstubFeeDetai'");
    target.viewstubFeeDetai = finder.castView(view, R.id.viewstub_fee, "field 'viewstubFeeDetai'");
    view = finder.findRequiredView(source, R.id.viewstub_footer, "field 'viewstubFooter'");
    target.viewstubFooter = finder.castView(view, R.id.viewstub_footer, "field 'viewstubFooter'");
    // The root layout is bound last; the activity passes it to its night mode toggle.
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
  }

  /**
   * Clears every field that bind assigned, so the activity holds no view references after
   * onDestroy, and any field read afterwards is null.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.imgRight = null;
    target.textviewOrderNo = null;
    target.textviewCity = null;
    target.textviewOrdertype = null;
    target.textviewStatus = null;
    target.textviewDate = null;
    target.textviewNum = null;
    target.textviewLanguage = null;
    target.textviewCarNum = null;
    target.textviewSupplement = null;
    target.textviewJiedan = null;
    target.textview_jiedan_show = null;
    target.textview_yuyue_title = null;
    target.textview_price_yugu = null;
    target.textview_queren_show = null;
    target.viewstubUserinfo = null;
    target.viewstubFeeDetai = null;
    target.viewstubFooter = null;
    target.mLl = null;
  }
}
