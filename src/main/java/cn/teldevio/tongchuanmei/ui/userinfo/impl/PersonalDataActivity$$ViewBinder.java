/*
 * Connects the personal-data screen's layout views to the activity's fields and routes their
 * clicks to the activity's handler methods; `unbind` undoes the field side. `bind` works through
 * the views one at a time. For each one it looks up the required view by resource id in `source`
 * through the ButterKnife `Finder`, then casts it into the matching field of `target`. For
 * tappable rows and buttons, it also attaches a `DebouncingOnClickListener` that calls one method
 * on the target. The activity calls `ButterKnife.bind` in `initUI` before touching any of these
 * fields, and `ButterKnife.unbind` in `onDestroy`. That last call reaches `unbind` here, which
 * nulls the same 24 fields that `bind` set.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `view` is a scratch variable reused for every lookup. `findRequiredView` fails when the id is
   * missing from the layout, and the description string names the field and method in that failure
   * message. So a renamed or removed layout id breaks here at bind time, not later at a click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar image and the hint text below it both end up in the same photo-source dialog,
    // because `stockChangePhoto` and `changePhoto` each only call `showPopupwindow`.
    view = finder.findRequiredView(source, R.id.civ_user_icon_show, "field 'civUserIconShow' and method 'stockChangePhoto'");
    target.civUserIconShow = finder.castView(view, R.id.civ_user_icon_show, "field 'civUserIconShow'");
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled. This keeps a quick double tap from opening two dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stockChangePhoto();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_btn_user_icon_hint, "field 'tvBtnUserIconHint' and method 'changePhoto'");
    target.tvBtnUserIconHint = finder.castView(view, R.id.tv_btn_user_icon_hint, "field 'tvBtnUserIconHint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePhoto();
      }
    });

    // Display-only text fields get no listener. The activity writes values and colours into them,
    // and later reads the text back when launching editors or saving.
    view = finder.findRequiredView(source, R.id.tv_nickname_show, "field 'tvNicknameShow'");
    target.tvNicknameShow = finder.castView(view, R.id.tv_nickname_show, "field 'tvNicknameShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_user_nickname_set, "field 'llBtnUserNicknameSet' and method 'jumpNickname'");
    target.llBtnUserNicknameSet = finder.castView(view, R.id.ll_btn_user_nickname_set, "field 'llBtnUserNicknameSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpNickname();
      }
    });

    // The two sex checkboxes are bound without click handlers. Their checked state is driven only
    // from the surrounding `llBtnMan` / `llBtnWoman` rows, which call `chooseSexMan` /
    // `chooseSexWoman`.
    view = finder.findRequiredView(source, R.id.cb_sex_man, "field 'cbSexMan'");
    target.cbSexMan = finder.castView(view, R.id.cb_sex_man, "field 'cbSexMan'");

    view = finder.findRequiredView(source, R.id.cb_sex_woman, "field 'cbSexWoman'");
    target.cbSexWoman = finder.castView(view, R.id.cb_sex_woman, "field 'cbSexWoman'");

    view = finder.findRequiredView(source, R.id.tv_phone_show, "field 'tvPhoneShow'");
    target.tvPhoneShow = finder.castView(view, R.id.tv_phone_show, "field 'tvPhoneShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_user_phone_set, "field 'llBtnUserPhoneSet' and method 'jumpPhone'");
    target.llBtnUserPhoneSet = finder.castView(view, R.id.ll_btn_user_phone_set, "field 'llBtnUserPhoneSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpPhone();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_mail_show, "field 'tvMailShow'");
    target.tvMailShow = finder.castView(view, R.id.tv_mail_show, "field 'tvMailShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_user_mail_set, "field 'llBtnUserMailSet' and method 'jumpEmail'");
    target.llBtnUserMailSet = finder.castView(view, R.id.ll_btn_user_mail_set, "field 'llBtnUserMailSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpEmail();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_region_show, "field 'tvRegionShow'");
    target.tvRegionShow = finder.castView(view, R.id.tv_region_show, "field 'tvRegionShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_user_region_set, "field 'llBtnUserRegionSet' and method 'jumpRegion'");
    target.llBtnUserRegionSet = finder.castView(view, R.id.ll_btn_user_region_set, "field 'llBtnUserRegionSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpRegion();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_signature_show, "field 'tvSignatureShow'");
    target.tvSignatureShow = finder.castView(view, R.id.tv_signature_show, "field 'tvSignatureShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_user_signature_set, "field 'llBtnUserSignatureSet' and method 'jumpSignature'");
    target.llBtnUserSignatureSet = finder.castView(view, R.id.ll_btn_user_signature_set, "field 'llBtnUserSignatureSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpSignature();
      }
    });

    // The binding row has no display field of its own; its state text is shown in
    // `tvBindStateShow`, which is bound further down.
    view = finder.findRequiredView(source, R.id.ll_btn_user_binding_set, "field 'llBtnUserBindingSet' and method 'jumpBind'");
    target.llBtnUserBindingSet = finder.castView(view, R.id.ll_btn_user_binding_set, "field 'llBtnUserBindingSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpBind();
      }
    });

    view = finder.findRequiredView(source, R.id.ll_btn_user_password_set, "field 'llBtnUserPasswordSet' and method 'jumpPassword'");
    target.llBtnUserPasswordSet = finder.castView(view, R.id.ll_btn_user_password_set, "field 'llBtnUserPasswordSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpPassword();
      }
    });

    // The confirm button runs `finishView`, which collects nickname, signature, sex and city id
    // and sends them to the presenter.
    view = finder.findRequiredView(source, R.id.tv_btn_affirm_personal_data_activity, "field 'tvBtnAffirmPersonalDataActivity' and method 'finishView'");
    target.tvBtnAffirmPersonalDataActivity = finder.castView(view, R.id.tv_btn_affirm_personal_data_activity, "field 'tvBtnAffirmPersonalDataActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishView();
      }
    });

    // The toolbar gets no listener here; its navigation click is set in the activity's `init`.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");

    view = finder.findRequiredView(source, R.id.tv_bind_state_show, "field 'tvBindStateShow'");
    target.tvBindStateShow = finder.castView(view, R.id.tv_bind_state_show, "field 'tvBindStateShow'");

    view = finder.findRequiredView(source, R.id.ll_btn_man, "field 'llBtnMan' and method 'chooseSexMan'");
    target.llBtnMan = finder.castView(view, R.id.ll_btn_man, "field 'llBtnMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSexMan();
      }
    });

    view = finder.findRequiredView(source, R.id.ll_btn_woman, "field 'llBtnWoman' and method 'chooseSexWoman'");
    target.llBtnWoman = finder.castView(view, R.id.ll_btn_woman, "field 'llBtnWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSexWoman();
      }
    });

    // The view with id `rl` is stored in the field named `ll`. `castView` converts it to the
    // field's declared `LinearLayout` type, and the activity passes this root to `changeNightMode`
    // on every post-resume.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");

    // This is the only handler that forwards the clicked view, because `back` takes a `View`
    // parameter.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  /**
   * Clears every field set in `bind`, so the destroyed activity no longer refers to its view tree.
   * The click listeners stay on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.civUserIconShow = null;
    target.tvBtnUserIconHint = null;
    target.tvNicknameShow = null;
    target.llBtnUserNicknameSet = null;
    target.cbSexMan = null;
    target.cbSexWoman = null;
    target.tvPhoneShow = null;
    target.llBtnUserPhoneSet = null;
    target.tvMailShow = null;
    target.llBtnUserMailSet = null;
    target.tvRegionShow = null;
    target.llBtnUserRegionSet = null;
    target.tvSignatureShow = null;
    target.llBtnUserSignatureSet = null;
    target.llBtnUserBindingSet = null;
    target.llBtnUserPasswordSet = null;
    target.tvBtnAffirmPersonalDataActivity = null;
    target.toolbar = null;
    target.text_title = null;
    target.tvBindStateShow = null;
    target.llBtnMan = null;
    target.llBtnWoman = null;
    target.ll = null;
    target.img_back = null;
  }
}
