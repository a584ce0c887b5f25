/*
 * Fills the two @Inject fields of DeipeiStepTypeActivityPresenterImpl from their providers; the
 * matching factory calls injectMembers right after constructing each presenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeipeiStepTypeActivityPresenterImpl_MembersInjector implements MembersInjector<DeipeiStepTypeActivityPresenterImpl> {
  private final Provider<ApiDiPeiService> apiDiPeiServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public DeipeiStepTypeActivityPresenterImpl_MembersInjector(Provider<ApiDiPeiService> apiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert apiDiPeiServiceProvider != null;
    this.apiDiPeiServiceProvider = apiDiPeiServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DeipeiStepTypeActivityPresenterImpl instance) {  
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from each provider, so whether two presenters share one service or
    // helper depends on how those providers are scoped.
    instance.apiDiPeiService = apiDiPeiServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<DeipeiStepTypeActivityPresenterImpl> create(Provider<ApiDiPeiService> apiDiPeiServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    return new DeipeiStepTypeActivityPresenterImpl_MembersInjector(apiDiPeiServiceProvider, mUserHelperProvider);
  }
}
