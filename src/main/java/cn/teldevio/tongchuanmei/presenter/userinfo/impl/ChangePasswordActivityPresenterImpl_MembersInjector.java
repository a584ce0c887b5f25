/*
 * Sets the ApiUserInfoService field of an existing ChangePasswordActivityPresenterImpl from its
 * provider. The matching factory calls injectMembers immediately after construction, so the
 * service is present before any password request is made.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityPresenterImpl_MembersInjector implements MembersInjector<ChangePasswordActivityPresenterImpl> {
    private final Provider<ApiUserInfoService> apiUserInfoServiceProvider;

    public ChangePasswordActivityPresenterImpl_MembersInjector(Provider<ApiUserInfoService> apiUserInfoServiceProvider) {
        assert apiUserInfoServiceProvider != null;
        this.apiUserInfoServiceProvider = apiUserInfoServiceProvider;
    }

    @Override
    public void injectMembers(ChangePasswordActivityPresenterImpl instance) {
        // A null target is rejected here with a clear message, before any field write is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment requires the presenter's field to stay non-private. A new value is
        // taken from the provider on every call.
        instance.apiUserInfoService = apiUserInfoServiceProvider.get();
    }

    public static MembersInjector<ChangePasswordActivityPresenterImpl> create(Provider<ApiUserInfoService> apiUserInfoServiceProvider) {    
        return new ChangePasswordActivityPresenterImpl_MembersInjector(apiUserInfoServiceProvider);
    }
}
