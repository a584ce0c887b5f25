/*
 * Fills the UserHelper and ApiAcountService fields of an existing ChangePhoneAcivityPresenterImpl
 * from their providers. The matching factory calls this right after construction, so both fields
 * are ready before getCode or changePhone can run.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneAcivityPresenterImpl_MembersInjector implements MembersInjector<ChangePhoneAcivityPresenterImpl> {
    private final Provider<UserHelper> mUserHelperProvider;
    private final Provider<ApiAcountService> apiAcountServiceProvider;

    public ChangePhoneAcivityPresenterImpl_MembersInjector(Provider<UserHelper> mUserHelperProvider,
            Provider<ApiAcountService> apiAcountServiceProvider) {
        assert mUserHelperProvider != null;
        this.mUserHelperProvider = mUserHelperProvider;
        assert apiAcountServiceProvider != null;
        this.apiAcountServiceProvider = apiAcountServiceProvider;
    }

    @Override
    public void injectMembers(ChangePhoneAcivityPresenterImpl instance) {
        // A null target is rejected up front with an explicit message, instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so they must remain non-private in the presenter; every
        // call draws a fresh value from each provider.
        instance.mUserHelper = mUserHelperProvider.get();
        instance.apiAcountService = apiAcountServiceProvider.get();
    }

    public static MembersInjector<ChangePhoneAcivityPresenterImpl> create(Provider<UserHelper> mUserHelperProvider, Provider<ApiAcountService> apiAcountServiceProvider) {    
        return new ChangePhoneAcivityPresenterImpl_MembersInjector(mUserHelperProvider, apiAcountServiceProvider);
    }
}
