/*
 * Sets the ApiDiPeiService and UserHelper fields of a language-step presenter from two providers
 * supplied at construction or through create().
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepLanguageActivityPresenterImp_MembersInjector implements MembersInjector<DipeiStepLanguageActivityPresenterImp> {
  private final Provider<ApiDiPeiService> mApiDiPeiServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public DipeiStepLanguageActivityPresenterImp_MembersInjector(Provider<ApiDiPeiService> mApiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider) {
    assert mApiDiPeiServiceProvider != null;
    this.mApiDiPeiServiceProvider = mApiDiPeiServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DipeiStepLanguageActivityPresenterImp instance) {
    // A null target raises a NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call, in this order. The direct writes require the fields to
    // be visible within the package.
    instance.mApiDiPeiService = mApiDiPeiServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<DipeiStepLanguageActivityPresenterImp> create(Provider<ApiDiPeiService> mApiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider) {
    return new DipeiStepLanguageActivityPresenterImp_MembersInjector(mApiDiPeiServiceProvider, mUserHelperProvider);
  }
}
