/*
 * Sets the apiInfoService field of InfoCenterPresenterImpl from its provider. The factory calls it
 * right after the constructor and before the presenter is handed out.
 */
package cn.teldevio.tongchuanmei.presenter.infocenter.impl;

import cn.teldevio.tongchuanmei.data.api.ApiInfoCenterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoCenterPresenterImpl_MembersInjector
    implements MembersInjector<InfoCenterPresenterImpl> {
  private final Provider<ApiInfoCenterService> apiInfoServiceProvider;

  public InfoCenterPresenterImpl_MembersInjector(
      Provider<ApiInfoCenterService> apiInfoServiceProvider) {
    assert apiInfoServiceProvider != null;
    this.apiInfoServiceProvider = apiInfoServiceProvider;
  }

  @Override
  public void injectMembers(InfoCenterPresenterImpl instance) {
    // A null instance is rejected before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether presenters share one service follows
    // that provider's scope.
    instance.apiInfoService = apiInfoServiceProvider.get();
  }

  public static MembersInjector<InfoCenterPresenterImpl> create(
      Provider<ApiInfoCenterService> apiInfoServiceProvider) {
    return new InfoCenterPresenterImpl_MembersInjector(apiInfoServiceProvider);
  }
}
