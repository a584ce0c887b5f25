/*
 * Binds RegisterStep2Activity's view fields to the views found in the given source through
 * ButterKnife's Finder. bind looks up each id with findRequiredView and casts it to the field's
 * type. For img_back, btn_save and tv_agreement it also installs a DebouncingOnClickListener that
 * calls onClick, save or clickAgreement on the target. unbind nulls every field that bind set. It
 * leaves the click listeners on the views, so those views still reference the target.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

public class RegisterStep2Activity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.login.impl.RegisterStep2Activity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the description
        // string names the field in the error. That spelling must match the activity's field,
        // tooBbar.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'tooBbar'");
        target.tooBbar = finder.castView(view, R.id.toolbar, "field 'tooBbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_hint_nickname, "field 'tvHintNickname'");
        target.tvHintNickname = finder.castView(view, R.id.tv_hint_nickname, "field 'tvHintNickname'");
        view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
        target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
        view = finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
        target.tvHintPassword = finder.castView(view, R.id.tv_hint_password, "field 'tvHintPassword'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // The id is rl but the field is ll, typed LinearLayout. castView fails at bind time if the
        // view with id rl is some other type.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.icon_nickmane, "field 'icon_nickmane'");
        target.icon_nickmane = finder.castView(view, R.id.icon_nickmane, "field 'icon_nickmane'");
        view = finder.findRequiredView(source, R.id.icon_lock, "field 'icon_lock'");
        target.icon_lock = finder.castView(view, R.id.icon_lock, "field 'icon_lock'");
        view = finder.findRequiredView(source, R.id.icon_lock2, "field 'icon_lock2'");
        target.icon_lock2 = finder.castView(view, R.id.icon_lock2, "field 'icon_lock2'");
        // The description mentions both the field and the method, because this one lookup serves
        // the field assignment and the click binding.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // DebouncingOnClickListener ignores further debounced clicks until the current one has
        // been posted through. A fast double tap therefore calls onClick only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View view) {
                        // The clicked view is not forwarded, because onClick takes no parameters.
                        target.onClick(
                                );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_hint_password_again, "field 'tvHintPasswordAgain'");
        target.tvHintPasswordAgain = finder.castView(view, R.id.tv_hint_password_again, "field 'tvHintPasswordAgain'");
        view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
        target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
        // btnSave is declared as a TextView, so the cast only needs the button layout view to be a
        // TextView.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View view) {
                        // save is package-private, so this binder has to stay in the activity's
                        // package to call it.
                        target.save(
                                );
                    }
                });
        view = finder.findRequiredView(source, R.id.cb_xieyi, "field 'cbXieyi'");
        target.cbXieyi = finder.castView(view, R.id.cb_xieyi, "field 'cbXieyi'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'clickAgreement'");
        target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View view) {
                        // clickAgreement is also package-private and takes no view argument.
                        target.clickAgreement(
                                );
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them. After this, any use of a bound field
        // in the activity throws NullPointerException.
        target.tooBbar = null;
        target.toolbarTitle = null;
        target.tvHintNickname = null;
        target.etNickname = null;
        target.tvHintPassword = null;
        target.etPassword = null;
        target.ll = null;
        target.icon_nickmane = null;
        target.icon_lock = null;
        target.icon_lock2 = null;
        target.img_back = null;
        target.tvHintPasswordAgain = null;
        target.etPasswordAgain = null;
        target.btnSave = null;
        target.cbXieyi = null;
        target.tvAgreement = null;
    }
}
