/*
 * Dagger members injector that sets the package-visible mService field of a LivePresenterImp from
 * its provider. The factory calls it right after construction.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresenterImp_MembersInjector
    implements MembersInjector<LivePresenterImp> {
  private final Provider<ApiZhiboService> mServiceProvider;

  public LivePresenterImp_MembersInjector(Provider<ApiZhiboService> mServiceProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public void injectMembers(LivePresenterImp instance) {  
    // A null instance fails with an explicit NullPointerException and a message, before any field
    // is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share a service depends
    // on the provider's binding.
    instance.mService = mServiceProvider.get();
  }

  public static MembersInjector<LivePresenterImp> create(
      Provider<ApiZhiboService> mServiceProvider) {  
    return new LivePresenterImp_MembersInjector(mServiceProvider);
  }
}
