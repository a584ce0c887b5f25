/*
 * Dagger MembersInjector for ForgetPasswordStep2ActivityPresenterImpl that assigns the two
 * package-visible @Inject fields, userHelper and apiAcountService, from their providers. The
 * factory calls injectMembers on each new presenter before returning it, so savaIn can rely on
 * apiAcountService being set.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordStep2ActivityPresenterImpl_MembersInjector implements MembersInjector<ForgetPasswordStep2ActivityPresenterImpl> {
    private final Provider<UserHelper> userHelperProvider;
    private final Provider<ApiAcountService> apiAcountServiceProvider;

    public ForgetPasswordStep2ActivityPresenterImpl_MembersInjector(Provider<UserHelper> userHelperProvider, Provider<ApiAcountService> apiAcountServiceProvider) {
        assert userHelperProvider != null;
        this.userHelperProvider = userHelperProvider;
        assert apiAcountServiceProvider != null;
        this.apiAcountServiceProvider = apiAcountServiceProvider;
    }

    @Override
    public void injectMembers(ForgetPasswordStep2ActivityPresenterImpl instance) {
        // A null instance throws NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is asked once per injection, so whether presenters share a UserHelper
            // or service instance depends on how those providers are scoped.
            instance.userHelper = userHelperProvider.get();
            instance.apiAcountService = apiAcountServiceProvider.get();
        }
    }

    public static MembersInjector<ForgetPasswordStep2ActivityPresenterImpl> create(Provider<UserHelper> userHelperProvider, Provider<ApiAcountService> apiAcountServiceProvider) {
        return new ForgetPasswordStep2ActivityPresenterImpl_MembersInjector(userHelperProvider, apiAcountServiceProvider);
    }
}
