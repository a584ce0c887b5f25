/*
 * Sets the order service field of an existing ZhiKuOrderPresenterImpl from a provider. The factory
 * calls injectMembers right after constructing the presenter. The field is package-visible, which
 * lets this class in the same package assign it directly.
 */
package cn.teldevio.tongchuanmei.presenter.order.impl;

import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mApiZhikuOrderService on an existing presenter.
 */
public final class ZhiKuOrderPresenterImpl_MembersInjector implements MembersInjector<ZhiKuOrderPresenterImpl> {
  private final Provider<ApiZhikuOrderService> mApiZhikuOrderServiceProvider;

  public ZhiKuOrderPresenterImpl_MembersInjector(Provider<ApiZhikuOrderService> mApiZhikuOrderServiceProvider) {
    assert mApiZhikuOrderServiceProvider != null;
    this.mApiZhikuOrderServiceProvider = mApiZhikuOrderServiceProvider;
  }

  @Override
  public void injectMembers(ZhiKuOrderPresenterImpl instance) {
    // A null instance fails with an explicit message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether presenters share it depends on that
    // provider's scope.
    instance.mApiZhikuOrderService = mApiZhikuOrderServiceProvider.get();
  }

  public static MembersInjector<ZhiKuOrderPresenterImpl> create(Provider<ApiZhikuOrderService> mApiZhikuOrderServiceProvider) {
    return new ZhiKuOrderPresenterImpl_MembersInjector(mApiZhikuOrderServiceProvider);
  }
}
