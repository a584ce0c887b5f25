/*
 * Sets three fields on an existing service-screen presenter: the ApiDiPeiService, UserHelper and
 * ApiUserInfoService, each read from its own provider. The providers are fixed when the injector
 * is built, directly or through create(). injectMembers() can then be applied to any number of
 * presenter instances.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiServiceActivityPresenterImpl_MembersInjector implements MembersInjector<DiPeiServiceActivityPresenterImpl> {
  private final Provider<ApiDiPeiService> apiDiPeiServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  private final Provider<ApiUserInfoService> mApiUserInfoServiceProvider;

  public DiPeiServiceActivityPresenterImpl_MembersInjector(Provider<ApiDiPeiService> apiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider, Provider<ApiUserInfoService> mApiUserInfoServiceProvider) {
    assert apiDiPeiServiceProvider != null;
    this.apiDiPeiServiceProvider = apiDiPeiServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
    assert mApiUserInfoServiceProvider != null;
    this.mApiUserInfoServiceProvider = mApiUserInfoServiceProvider;
  }

  @Override
  public void injectMembers(DiPeiServiceActivityPresenterImpl instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, in this order; whether two presenters share one
    // object depends on the provider. The fields are written directly from this class, so they
    // must stay visible within the package.
    instance.apiDiPeiService = apiDiPeiServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
    instance.mApiUserInfoService = mApiUserInfoServiceProvider.get();
  }

  public static MembersInjector<DiPeiServiceActivityPresenterImpl> create(Provider<ApiDiPeiService> apiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider, Provider<ApiUserInfoService> mApiUserInfoServiceProvider) {
    return new DiPeiServiceActivityPresenterImpl_MembersInjector(apiDiPeiServiceProvider, mUserHelperProvider, mApiUserInfoServiceProvider);
  }
}
