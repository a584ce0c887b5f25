/*
 * Fills the two injectable fields of an already built ZhikuStepDataActivityPresenterImpl, the API
 * service and the user helper, each taken from its own provider. The factory calls injectMembers
 * right after the constructor, so this runs once for every presenter it builds.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepDataActivityPresenterImpl_MembersInjector implements MembersInjector<ZhikuStepDataActivityPresenterImpl> {
  private final Provider<ApiZhiKuService> mApiZhiKuServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public ZhikuStepDataActivityPresenterImpl_MembersInjector(Provider<ApiZhiKuService> mApiZhiKuServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert mApiZhiKuServiceProvider != null;
    this.mApiZhiKuServiceProvider = mApiZhiKuServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(ZhikuStepDataActivityPresenterImpl instance) {  
    // A null target is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and visible from this
    // package; each provider is queried once per call.
    instance.mApiZhiKuService = mApiZhiKuServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<ZhikuStepDataActivityPresenterImpl> create(Provider<ApiZhiKuService> mApiZhiKuServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    return new ZhikuStepDataActivityPresenterImpl_MembersInjector(mApiZhiKuServiceProvider, mUserHelperProvider);
  }
}
