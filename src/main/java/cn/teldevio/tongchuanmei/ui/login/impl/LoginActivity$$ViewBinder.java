/*
 * Connects LoginActivity's layout to its fields: bind finds each required view in source, stores
 * it in target and hooks up debouncing click listeners, and unbind clears the fields again. The
 * back, login, register, forget, QQ and Weixin buttons each call their own method. The user row
 * and every menu row call clickMenu with the tapped view, so that one method must tell them apart,
 * for example by id. The login form and the Mine scroll view are bound in the same pass, so the
 * layout must contain every one of these ids even if only part is shown.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

/**
 * Binds the login form and the "Mine" menu of LoginActivity; every menu row goes to clickMenu(View).
 */
public class LoginActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener goes on the view found just
        // before it, so a lookup and its listener must be moved together.
        View view;
        // findRequiredView stops binding with an error when the id is missing from the layout; the
        // quoted text only names the member in that message.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickBack'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores a tap that follows another too quickly, so a fast double
        // tap on back calls clickBack once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickBack();
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        // llLogin holds the login form and svMine the Mine menu; the binder only stores them, and
        // choosing which one is visible is left to the activity.
        view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
        target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
        // The two input fields get no listeners, so their text is only available by reading these
        // fields.
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // tvLogin, tvRegister and tvForget each get one listener that calls a method with no
        // arguments; the tapped view is not passed on.
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'clickLogin'");
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickLogin();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'clickRegister'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickRegister();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'clickForget'");
        target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickForget();
                    }
                });
        // The two third-party login buttons follow the same pattern, calling clickQQLogin and
        // clickWeixinLogin respectively.
        view = finder.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'clickQQLogin'");
        target.tvQqLogin = finder.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickQQLogin();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_weixin_login, "field 'tvWeixinLogin' and method 'clickWeixinLogin'");
        target.tvWeixinLogin = finder.castView(view, R.id.tv_weixin_login, "field 'tvWeixinLogin'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickWeixinLogin();
                    }
                });
        view = finder.findRequiredView(source, R.id.sv_mine, "field 'svMine'");
        target.svMine = finder.castView(view, R.id.sv_mine, "field 'svMine'");
        // The user row sends the tapped view to clickMenu, like every menu row below, so clickMenu
        // receives rlUser itself for this row.
        view = finder.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'clickMenu'");
        target.rlUser = finder.castView(view, R.id.rl_user, "field 'rlUser'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        // p0 is the view that was tapped; passing it on lets one method serve all
                        // twelve rows routed here.
                        target.clickMenu(p0);
                    }
                });
        // The head image, name and signature are display-only and get no listener.
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_user_signature, "field 'tvUserSignature'");
        target.tvUserSignature = finder.castView(view, R.id.tv_user_signature, "field 'tvUserSignature'");
        // From here each menu row, from collection to logout, repeats the lookup, the cast and a
        // clickMenu listener; a new row needs both its binding here and its null in unbind.
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'clickMenu'");
        target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'clickMenu'");
        target.tvSubscription = finder.castView(view, R.id.tv_subscription, "field 'tvSubscription'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_baoliao, "field 'tvBaoliao' and method 'clickMenu'");
        target.tvBaoliao = finder.castView(view, R.id.tv_baoliao, "field 'tvBaoliao'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_info_center, "field 'tvInfoCenter' and method 'clickMenu'");
        target.tvInfoCenter = finder.castView(view, R.id.tv_info_center, "field 'tvInfoCenter'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'clickMenu'");
        target.tvInvite = finder.castView(view, R.id.tv_invite, "field 'tvInvite'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'clickMenu'");
        target.tvMyOrder = finder.castView(view, R.id.tv_my_order, "field 'tvMyOrder'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_zhiku, "field 'tvZhiku' and method 'clickMenu'");
        target.tvZhiku = finder.castView(view, R.id.tv_zhiku, "field 'tvZhiku'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_dipei, "field 'tvDipei' and method 'clickMenu'");
        target.tvDipei = finder.castView(view, R.id.tv_dipei, "field 'tvDipei'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'clickMenu'");
        target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'clickMenu'");
        target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
        // Logout is also routed through clickMenu rather than a method of its own, so it works
        // only if clickMenu recognises this view.
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'clickMenu'");
        target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickMenu(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind set them; a field left out here would keep
        // its view referenced after unbind.
        target.llRoot = null;
        target.imgBack = null;
        target.textTitle = null;
        target.llLogin = null;
        target.etUsername = null;
        target.etPassword = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.tvQqLogin = null;
        target.tvWeixinLogin = null;
        target.svMine = null;
        target.rlUser = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserSignature = null;
        target.tvCollection = null;
        target.tvSubscription = null;
        target.tvBaoliao = null;
        target.tvInfoCenter = null;
        target.tvInvite = null;
        target.tvMyOrder = null;
        target.tvZhiku = null;
        target.tvDipei = null;
        target.tvFeedback = null;
        target.tvSetting = null;
        target.tvLogout = null;
    }
}
