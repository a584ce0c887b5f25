/*
 * Connects each view of the engage screen's layout to a field of the target activity and routes
 * taps on the editable rows to its handler methods. bind looks each id up in the source through
 * the Finder, casts it to the field's type and stores it. For every clickable row it also attaches
 * a DebouncingOnClickListener that calls the matching method on the target. unbind clears the same
 * fields afterwards, so bind has to run before any field or handler is used.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * T is bounded to ZhiKuEngageActivity so the assignments below can reach that activity's
 * package-visible view fields directly.
 */
public class ZhiKuEngageActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the id is absent from the source, and
   * its quoted description names the field or method in that message. A missing row in the layout
   * therefore stops binding at that row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener has to be attached before
    // the next findRequiredView reassigns it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.civ_zhiku_user_icon_show, "field 'civZhikuUserIconShow' and method 'btnUserIcon'");
    target.civZhikuUserIconShow = finder.castView(view, R.id.civ_zhiku_user_icon_show, "field 'civZhikuUserIconShow'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap opens the avatar chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnUserIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_name_show, "field 'tvZhikuNameShow'");
    target.tvZhikuNameShow = finder.castView(view, R.id.tv_zhiku_name_show, "field 'tvZhikuNameShow'");
    view = finder.findRequiredView(source, R.id.tv_zhiku_money_show, "field 'tvZhikuMoneyShow'");
    target.tvZhikuMoneyShow = finder.castView(view, R.id.tv_zhiku_money_show, "field 'tvZhikuMoneyShow'");
    // The name row is both stored and made clickable; the same pattern of field plus handler
    // repeats for birth, phone, address, type, card, upload, submit, sex, back, email and yjfx
    // rows.
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_name_set, "field 'llBtnZhikuNameSet' and method 'btnName'");
    target.llBtnZhikuNameSet = finder.castView(view, R.id.ll_btn_zhiku_name_set, "field 'llBtnZhikuNameSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_birth_show, "field 'tvZhikuBirthShow'");
    target.tvZhikuBirthShow = finder.castView(view, R.id.tv_zhiku_birth_show, "field 'tvZhikuBirthShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_birth_set, "field 'llBtnZhikuBirthSet' and method 'btnBirth'");
    target.llBtnZhikuBirthSet = finder.castView(view, R.id.ll_btn_zhiku_birth_set, "field 'llBtnZhikuBirthSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnBirth();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_sex_man, "field 'cbSexMan'");
    target.cbSexMan = finder.castView(view, R.id.cb_sex_man, "field 'cbSexMan'");
    view = finder.findRequiredView(source, R.id.cb_sex_woman, "field 'cbSexWoman'");
    target.cbSexWoman = finder.castView(view, R.id.cb_sex_woman, "field 'cbSexWoman'");
    view = finder.findRequiredView(source, R.id.tv_zhiku_phone_show, "field 'tvZhikuPhoneShow'");
    target.tvZhikuPhoneShow = finder.castView(view, R.id.tv_zhiku_phone_show, "field 'tvZhikuPhoneShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_phone_set, "field 'llBtnZhikuPhoneSet' and method 'btnPhone'");
    target.llBtnZhikuPhoneSet = finder.castView(view, R.id.ll_btn_zhiku_phone_set, "field 'llBtnZhikuPhoneSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_address_show, "field 'tvZhikuAddressShow'");
    target.tvZhikuAddressShow = finder.castView(view, R.id.tv_zhiku_address_show, "field 'tvZhikuAddressShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_address_set, "field 'llBtnZhikuAddressSet' and method 'btnAddress'");
    target.llBtnZhikuAddressSet = finder.castView(view, R.id.ll_btn_zhiku_address_set, "field 'llBtnZhikuAddressSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_type_show, "field 'tvZhikuTypeShow'");
    target.tvZhikuTypeShow = finder.castView(view, R.id.tv_zhiku_type_show, "field 'tvZhikuTypeShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_type_set, "field 'llBtnZhikuTypeSet' and method 'btnSyle'");
    target.llBtnZhikuTypeSet = finder.castView(view, R.id.ll_btn_zhiku_type_set, "field 'llBtnZhikuTypeSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnSyle();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_card_show, "field 'tvZhikuCardShow'");
    target.tvZhikuCardShow = finder.castView(view, R.id.tv_zhiku_card_show, "field 'tvZhikuCardShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_card_set, "field 'llBtnZhikuCardSet' and method 'btnBankcar'");
    target.llBtnZhikuCardSet = finder.castView(view, R.id.ll_btn_zhiku_card_set, "field 'llBtnZhikuCardSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnBankcar();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_uploading_show, "field 'tvZhikuUploadingShow'");
    target.tvZhikuUploadingShow = finder.castView(view, R.id.tv_zhiku_uploading_show, "field 'tvZhikuUploadingShow'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_uploading_set, "field 'llBtnZhikuUploadingSet' and method 'btnData'");
    target.llBtnZhikuUploadingSet = finder.castView(view, R.id.ll_btn_zhiku_uploading_set, "field 'llBtnZhikuUploadingSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnData();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_submit_zhiku_engage_activity, "field 'tvBtnSubmitZhikuEngageActivity' and method 'submitData'");
    target.tvBtnSubmitZhikuEngageActivity = finder.castView(view, R.id.tv_btn_submit_zhiku_engage_activity, "field 'tvBtnSubmitZhikuEngageActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.submitData();
      }
    });
    // The two sex rows route to chooseSexMan and chooseSexWoman, which keep the two check boxes
    // bound just above mutually exclusive.
    view = finder.findRequiredView(source, R.id.ll_btn_man, "field 'llBtnMan' and method 'chooseSexMan'");
    target.llBtnMan = finder.castView(view, R.id.ll_btn_man, "field 'llBtnMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.chooseSexMan();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_woman, "field 'llBtnWoman' and method 'chooseSexWoman'");
    target.llBtnWoman = finder.castView(view, R.id.ll_btn_woman, "field 'llBtnWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.chooseSexWoman();
      }
    });
    // The layout id rl is stored in the field ll; castView casts it to that field's declared
    // LinearLayout type, so the layout element must be compatible with it.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    // The back image calls target.onClick, which finishes the activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    // The refusal container and its reason text are bound even on a first application; the
    // activity only makes the container visible when an earlier submission is passed in.
    view = finder.findRequiredView(source, R.id.ll_refuse, "field 'mRefuse'");
    target.mRefuse = finder.castView(view, R.id.ll_refuse, "field 'mRefuse'");
    view = finder.findRequiredView(source, R.id.refuse_reason, "field 'mRefuseReason'");
    target.mRefuseReason = finder.castView(view, R.id.refuse_reason, "field 'mRefuseReason'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_email_set, "field 'll_btn_zhiku_email_setl' and method 'btnEmal'");
    target.ll_btn_zhiku_email_setl = finder.castView(view, R.id.ll_btn_zhiku_email_set, "field 'll_btn_zhiku_email_setl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnEmal();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_email_show, "field 'tv_zhiku_email_show'");
    target.tv_zhiku_email_show = finder.castView(view, R.id.tv_zhiku_email_show, "field 'tv_zhiku_email_show'");
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_yjfx_set, "field 'll_btn_zhiku_yjfx_set' and method 'btnYjfx'");
    target.ll_btn_zhiku_yjfx_set = finder.castView(view, R.id.ll_btn_zhiku_yjfx_set, "field 'll_btn_zhiku_yjfx_set'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnYjfx();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhiku_yjfx_show, "field 'tv_zhiku_yjfx_show'");
    target.tv_zhiku_yjfx_show = finder.castView(view, R.id.tv_zhiku_yjfx_show, "field 'tv_zhiku_yjfx_show'");
    // The money row is bound only for its click handler and gets no field, which is why unbind has
    // no entry for it.
    view = finder.findRequiredView(source, R.id.ll_btn_zhiku_money_set, "method 'btnMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.btnMoney();
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null so the activity drops its references to the
   * views; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    
    target.toolbar = null;
    target.text_title = null;
    target.civZhikuUserIconShow = null;
    target.tvZhikuNameShow = null;
    target.tvZhikuMoneyShow = null;
    target.llBtnZhikuNameSet = null;
    target.tvZhikuBirthShow = null;
    target.llBtnZhikuBirthSet = null;
    target.cbSexMan = null;
    target.cbSexWoman = null;
    target.tvZhikuPhoneShow = null;
    target.llBtnZhikuPhoneSet = null;
    target.tvZhikuAddressShow = null;
    target.llBtnZhikuAddressSet = null;
    target.tvZhikuTypeShow = null;
    target.llBtnZhikuTypeSet = null;
    target.tvZhikuCardShow = null;
    target.llBtnZhikuCardSet = null;
    target.tvZhikuUploadingShow = null;
    target.llBtnZhikuUploadingSet = null;
    target.tvBtnSubmitZhikuEngageActivity = null;
    target.llBtnMan = null;
    target.llBtnWoman = null;
    target.ll = null;
    target.img_back = null;
    target.mRefuse = null;
    target.mRefuseReason = null;
    target.ll_btn_zhiku_email_setl = null;
    target.tv_zhiku_email_show = null;
    target.ll_btn_zhiku_yjfx_set = null;
    target.tv_zhiku_yjfx_show = null;
  }
}
