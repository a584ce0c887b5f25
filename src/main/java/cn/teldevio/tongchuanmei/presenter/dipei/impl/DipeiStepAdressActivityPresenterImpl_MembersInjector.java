/*
 * Sets the ApiRegionService and UserHelper fields of an address-step presenter from two providers
 * fixed at construction.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepAdressActivityPresenterImpl_MembersInjector implements MembersInjector<DipeiStepAdressActivityPresenterImpl> {
  private final Provider<ApiRegionService> mApiRegionServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public DipeiStepAdressActivityPresenterImpl_MembersInjector(Provider<ApiRegionService> mApiRegionServiceProvider, Provider<UserHelper> mUserHelperProvider) {
    assert mApiRegionServiceProvider != null;
    this.mApiRegionServiceProvider = mApiRegionServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DipeiStepAdressActivityPresenterImpl instance) {
    // Null targets fail fast with a NullPointerException, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are read once per call in this order. The fields are assigned directly from
    // this class, so the presenter must keep them visible within the package.
    instance.mApiRegionService = mApiRegionServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<DipeiStepAdressActivityPresenterImpl> create(Provider<ApiRegionService> mApiRegionServiceProvider, Provider<UserHelper> mUserHelperProvider) {
    return new DipeiStepAdressActivityPresenterImpl_MembersInjector(mApiRegionServiceProvider, mUserHelperProvider);
  }
}
