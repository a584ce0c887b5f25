/*
 * Dagger members injector that fills LiveCommentImp's mService and helper fields from their
 * providers; the factory calls it after construction.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCommentImp_MembersInjector implements MembersInjector<LiveCommentImp> {
  private final Provider<ApiZhiboService> mServiceProvider;
  private final Provider<UserHelper> helperProvider;

  public LiveCommentImp_MembersInjector(Provider<ApiZhiboService> mServiceProvider, Provider<UserHelper> helperProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(LiveCommentImp instance) {  
    // Rejects a null target with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    instance.mService = mServiceProvider.get();
    instance.helper = helperProvider.get();
  }

  public static MembersInjector<LiveCommentImp> create(Provider<ApiZhiboService> mServiceProvider, Provider<UserHelper> helperProvider) {    
    return new LiveCommentImp_MembersInjector(mServiceProvider, helperProvider);
  }
}
