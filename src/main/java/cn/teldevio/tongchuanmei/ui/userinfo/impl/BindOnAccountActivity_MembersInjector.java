/*
 * Fills a BindOnAccountActivity's injected fields. The base activity's members go in first through
 * the supertype injector, then the presenter and the user helper, each taken from its provider on
 * every call. create simply forwards to the constructor. The constructor asserts that every
 * dependency is non-null, and those checks only run when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.BindOnAccountActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOnAccountActivity_MembersInjector implements MembersInjector<BindOnAccountActivity> {

    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<UserHelper> userHelperProvider;
    private final Provider<BindOnAccountActivityPresenterImpl> bindOnAccountActivityPresenterProvider;

    public BindOnAccountActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                                 Provider<BindOnAccountActivityPresenterImpl> bindOnAccountActivityPresenterProvider,
                                                 Provider<UserHelper> userHelperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert bindOnAccountActivityPresenterProvider != null;
        this.bindOnAccountActivityPresenterProvider = bindOnAccountActivityPresenterProvider;
        assert userHelperProvider != null;
        this.userHelperProvider = userHelperProvider;
    }

    @Override
    public void injectMembers(BindOnAccountActivity instance) {
        // A null instance fails at once with an explicit message, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are injected before this class's own, so the BaseActivity members are
        // already set when the presenter and helper are assigned.
        supertypeInjector.injectMembers(instance);
        instance.bindOnAccountActivityPresenter = bindOnAccountActivityPresenterProvider.get();
        instance.userHelper = userHelperProvider.get();
    }

    public static MembersInjector<BindOnAccountActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                                Provider<BindOnAccountActivityPresenterImpl> bindOnAccountActivityPresenterProvider,
                                                                Provider<UserHelper> userHelperProvider) {
        return new BindOnAccountActivity_MembersInjector(supertypeInjector, bindOnAccountActivityPresenterProvider, userHelperProvider);
    }
}
