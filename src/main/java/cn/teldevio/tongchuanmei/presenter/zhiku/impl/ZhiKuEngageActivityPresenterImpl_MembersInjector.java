/*
 * Dagger MembersInjector that fills the three field-injected dependencies of
 * ZhiKuEngageActivityPresenterImpl, which are the ZhiKu API service, the user-info API service and
 * the UserHelper, from providers it keeps from construction. The presenter's factory calls it
 * right after the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuEngageActivityPresenterImpl_MembersInjector implements MembersInjector<ZhiKuEngageActivityPresenterImpl> {
  private final Provider<ApiZhiKuService> apiZhiKuServiceProvider;

  private final Provider<ApiUserInfoService> mApiUserInfoServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public ZhiKuEngageActivityPresenterImpl_MembersInjector(Provider<ApiZhiKuService> apiZhiKuServiceProvider, Provider<ApiUserInfoService> mApiUserInfoServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert apiZhiKuServiceProvider != null;
    this.apiZhiKuServiceProvider = apiZhiKuServiceProvider;
    assert mApiUserInfoServiceProvider != null;
    this.mApiUserInfoServiceProvider = mApiUserInfoServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuEngageActivityPresenterImpl instance) {  
    // A null instance is rejected with an explicit message, so the failure names its cause rather
    // than showing up as a NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether instances are shared depends on how
    // the providers are bound.
    instance.apiZhiKuService = apiZhiKuServiceProvider.get();
    instance.mApiUserInfoService = mApiUserInfoServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<ZhiKuEngageActivityPresenterImpl> create(Provider<ApiZhiKuService> apiZhiKuServiceProvider, Provider<ApiUserInfoService> mApiUserInfoServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    return new ZhiKuEngageActivityPresenterImpl_MembersInjector(apiZhiKuServiceProvider, mApiUserInfoServiceProvider, mUserHelperProvider);
  }
}
