/*
 * Connects DiPeiServiceActivity's annotated fields and click handlers to its layout. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target,
 * then gives each clickable row a debouncing listener that calls the target's handler. unbind
 * clears the same fields, so bind must run before any field is read, and unbind must run only once
 * the views are no longer used.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * T lets the same binder serve DiPeiServiceActivity or any subclass of it; ButterKnife.bind(this)
 * in the activity finds this class by the target's class name.
 */
public class DiPeiServiceActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without any of these ids makes binding fail
   * with an exception whose message contains the quoted description, rather than leaving a field
   * null. All fields are assigned before the method returns.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup; each listener calls through target and never
    // reads view, so reassigning view later does not change what an earlier listener does.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts the found view to the field's declared type, here Toolbar; if the layout
    // holds a view of another class under this id, the cast fails and the error carries the field
    // description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // A view that is both a field and a click source gets a description naming both uses, so an
    // error for a missing view reports the field and the handler.
    view = finder.findRequiredView(source, R.id.civ_dipei_user_icon_show, "field 'civDipeiUserIconShow' and method 'btnUserIcon'");
    target.civDipeiUserIconShow = finder.castView(view, R.id.civ_dipei_user_icon_show, "field 'civDipeiUserIconShow'");
    // DebouncingOnClickListener ignores further clicks until the main loop has run once after the
    // first click, so a quick double tap on the avatar calls btnUserIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why bind declares that parameter final.
        target.btnUserIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_name_show, "field 'tvDipeiNameShow'");
    target.tvDipeiNameShow = finder.castView(view, R.id.tv_dipei_name_show, "field 'tvDipeiNameShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_name_set, "field 'llBtnDipeiNameSet' and method 'submitName'");
    target.llBtnDipeiNameSet = finder.castView(view, R.id.ll_btn_dipei_name_set, "field 'llBtnDipeiNameSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_birth_show, "field 'tvDipeiBirthShow'");
    target.tvDipeiBirthShow = finder.castView(view, R.id.tv_dipei_birth_show, "field 'tvDipeiBirthShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_birth_set, "field 'llBtnDipeiBirthSet' and method 'btnBirth'");
    target.llBtnDipeiBirthSet = finder.castView(view, R.id.ll_btn_dipei_birth_set, "field 'llBtnDipeiBirthSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBirth();
      }
    });
    // The sex check boxes are bound only as fields; taps go to the surrounding ll_btn_man and
    // ll_btn_woman rows bound further down, which call chooseSexMan and chooseSexWoman.
    view = finder.findRequiredView(source, R.id.cb_sex_man, "field 'cbSexMan'");
    target.cbSexMan = finder.castView(view, R.id.cb_sex_man, "field 'cbSexMan'");
    view = finder.findRequiredView(source, R.id.cb_sex_woman, "field 'cbSexWoman'");
    target.cbSexWoman = finder.castView(view, R.id.cb_sex_woman, "field 'cbSexWoman'");
    view = finder.findRequiredView(source, R.id.tv_dipei_phone_show, "field 'tvDipeiPhoneShow'");
    target.tvDipeiPhoneShow = finder.castView(view, R.id.tv_dipei_phone_show, "field 'tvDipeiPhoneShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_phone_set, "field 'llBtnDipeiPhoneSet' and method 'submitPhone'");
    target.llBtnDipeiPhoneSet = finder.castView(view, R.id.ll_btn_dipei_phone_set, "field 'llBtnDipeiPhoneSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_address_show, "field 'tvDipeiAddressShow'");
    target.tvDipeiAddressShow = finder.castView(view, R.id.tv_dipei_address_show, "field 'tvDipeiAddressShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_email_set, "field 'llBtndipeiemailset' and method 'submitEmail'");
    target.llBtndipeiemailset = finder.castView(view, R.id.ll_btn_dipei_email_set, "field 'llBtndipeiemailset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_email_show, "field 'tvDipeiEmailShow'");
    target.tvDipeiEmailShow = finder.castView(view, R.id.tv_dipei_email_show, "field 'tvDipeiEmailShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_address_set, "field 'llBtnDipeiAddressSet' and method 'submitAdress'");
    target.llBtnDipeiAddressSet = finder.castView(view, R.id.ll_btn_dipei_address_set, "field 'llBtnDipeiAddressSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAdress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_language_show, "field 'tvDipeiLanguageShow'");
    target.tvDipeiLanguageShow = finder.castView(view, R.id.tv_dipei_language_show, "field 'tvDipeiLanguageShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_language_set, "field 'llBtnDipeiLanguageSet' and method 'submitLanguage'");
    target.llBtnDipeiLanguageSet = finder.castView(view, R.id.ll_btn_dipei_language_set, "field 'llBtnDipeiLanguageSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitLanguage();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_driving_is, "field 'cbDrivingIs'");
    target.cbDrivingIs = finder.castView(view, R.id.cb_driving_is, "field 'cbDrivingIs'");
    view = finder.findRequiredView(source, R.id.cb_driving_no, "field 'cbDrivingNo'");
    target.cbDrivingNo = finder.castView(view, R.id.cb_driving_no, "field 'cbDrivingNo'");
    view = finder.findRequiredView(source, R.id.tv_dipei_familiarity_show, "field 'tvDipeiFamiliarityShow'");
    target.tvDipeiFamiliarityShow = finder.castView(view, R.id.tv_dipei_familiarity_show, "field 'tvDipeiFamiliarityShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_familiarity_set, "field 'llBtnDipeiFamiliaritySet' and method 'submitTransport'");
    target.llBtnDipeiFamiliaritySet = finder.castView(view, R.id.ll_btn_dipei_familiarity_set, "field 'llBtnDipeiFamiliaritySet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitTransport();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_type_show, "field 'tvDipeiTypeShow'");
    target.tvDipeiTypeShow = finder.castView(view, R.id.tv_dipei_type_show, "field 'tvDipeiTypeShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_type_set, "field 'llBtnDipeiTypeSet' and method 'submitType'");
    target.llBtnDipeiTypeSet = finder.castView(view, R.id.ll_btn_dipei_type_set, "field 'llBtnDipeiTypeSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitType();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_uploading_show, "field 'tvDipeiUploadingShow'");
    target.tvDipeiUploadingShow = finder.castView(view, R.id.tv_dipei_uploading_show, "field 'tvDipeiUploadingShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_uploading_set, "field 'llBtnDipeiUploadingSet' and method 'submitCertificate'");
    target.llBtnDipeiUploadingSet = finder.castView(view, R.id.ll_btn_dipei_uploading_set, "field 'llBtnDipeiUploadingSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCertificate();
      }
    });
    // The submit text view calls submitData, which checks every row before anything is sent.
    view = finder.findRequiredView(source, R.id.tv_btn_submit_dipei_service_activity, "field 'tvBtnSubmitDipeiServiceActivity' and method 'submitData'");
    target.tvBtnSubmitDipeiServiceActivity = finder.castView(view, R.id.tv_btn_submit_dipei_service_activity, "field 'tvBtnSubmitDipeiServiceActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_man, "field 'llBtnMan' and method 'chooseSexMan'");
    target.llBtnMan = finder.castView(view, R.id.ll_btn_man, "field 'llBtnMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSexMan();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_woman, "field 'llBtnWoman' and method 'chooseSexWoman'");
    target.llBtnWoman = finder.castView(view, R.id.ll_btn_woman, "field 'llBtnWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSexWoman();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_is, "field 'llBtnIs' and method 'chooseDrivingIs'");
    target.llBtnIs = finder.castView(view, R.id.ll_btn_is, "field 'llBtnIs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDrivingIs();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_no, "field 'llBtnNo' and method 'chooseDrivingNo'");
    target.llBtnNo = finder.castView(view, R.id.ll_btn_no, "field 'llBtnNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDrivingNo();
      }
    });
    // The view with id rl is stored in the field ll; the activity passes it to changeNightMode on
    // every resume.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    // The back image calls the target's onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_alipay_set, "field 'll_alipay' and method 'submitAlipay'");
    target.ll_alipay = finder.castView(view, R.id.ll_btn_dipei_alipay_set, "field 'll_alipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAlipay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay'");
    target.tv_alipay = finder.castView(view, R.id.tv_alipay, "field 'tv_alipay'");
    // The passport and ID card boxes are bound only as fields; the ll_huzhao and ll_idCard rows
    // bound at the end of this method take the taps.
    view = finder.findRequiredView(source, R.id.cb_huzhao, "field 'cb_huzhao'");
    target.cb_huzhao = finder.castView(view, R.id.cb_huzhao, "field 'cb_huzhao'");
    view = finder.findRequiredView(source, R.id.cb_idCard, "field 'cb_idCard'");
    target.cb_idCard = finder.castView(view, R.id.cb_idCard, "field 'cb_idCard'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_cardNo_set, "field 'll_cardNo' and method 'submitCardNo'");
    target.ll_cardNo = finder.castView(view, R.id.ll_btn_dipei_cardNo_set, "field 'll_cardNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCardNo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_cardNo_show, "field 'tv_cardNo'");
    target.tv_cardNo = finder.castView(view, R.id.tv_dipei_cardNo_show, "field 'tv_cardNo'");
    view = finder.findRequiredView(source, R.id.ll_btn_dipei_job_set, "field 'll_job' and method 'submitJob'");
    target.ll_job = finder.castView(view, R.id.ll_btn_dipei_job_set, "field 'll_job'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitJob();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dipei_job_show, "field 'tv_job'");
    target.tv_job = finder.castView(view, R.id.tv_dipei_job_show, "field 'tv_job'");
    // The refusal panel and its reason text have no click handler; the activity makes the panel
    // visible only when it is started in refusal mode.
    view = finder.findRequiredView(source, R.id.ll_refuse, "field 'mLlRefuse'");
    target.mLlRefuse = finder.castView(view, R.id.ll_refuse, "field 'mLlRefuse'");
    view = finder.findRequiredView(source, R.id.refuse_reason, "field 'mRefuseReason'");
    target.mRefuseReason = finder.castView(view, R.id.refuse_reason, "field 'mRefuseReason'");
    // ll_huzhao and ll_idCard serve only as click sources, so no field is assigned for them and
    // unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.ll_huzhao, "method 'chooseHuZhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHuZhao();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_idCard, "method 'chooseIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIdCard();
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the activity no longer holds the views; the
   * click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.civDipeiUserIconShow = null;
    target.tvDipeiNameShow = null;
    target.llBtnDipeiNameSet = null;
    target.tvDipeiBirthShow = null;
    target.llBtnDipeiBirthSet = null;
    target.cbSexMan = null;
    target.cbSexWoman = null;
    target.tvDipeiPhoneShow = null;
    target.llBtnDipeiPhoneSet = null;
    target.tvDipeiAddressShow = null;
    target.llBtndipeiemailset = null;
    target.tvDipeiEmailShow = null;
    target.llBtnDipeiAddressSet = null;
    target.tvDipeiLanguageShow = null;
    target.llBtnDipeiLanguageSet = null;
    target.cbDrivingIs = null;
    target.cbDrivingNo = null;
    target.tvDipeiFamiliarityShow = null;
    target.llBtnDipeiFamiliaritySet = null;
    target.tvDipeiTypeShow = null;
    target.llBtnDipeiTypeSet = null;
    target.tvDipeiUploadingShow = null;
    target.llBtnDipeiUploadingSet = null;
    target.tvBtnSubmitDipeiServiceActivity = null;
    target.llBtnMan = null;
    target.llBtnWoman = null;
    target.llBtnIs = null;
    target.llBtnNo = null;
    target.ll = null;
    target.img_back = null;
    target.ll_alipay = null;
    target.tv_alipay = null;
    target.cb_huzhao = null;
    target.cb_idCard = null;
    target.ll_cardNo = null;
    target.tv_cardNo = null;
    target.ll_job = null;
    target.tv_job = null;
    target.mLlRefuse = null;
    target.mRefuseReason = null;
  }
}
