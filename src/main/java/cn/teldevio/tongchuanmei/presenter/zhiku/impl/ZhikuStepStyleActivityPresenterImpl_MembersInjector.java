/*
 * Assigns the single injectable field of ZhikuStepStyleActivityPresenterImpl, its ApiHomeService,
 * from a provider. The factory calls this right after construction.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepStyleActivityPresenterImpl_MembersInjector implements MembersInjector<ZhikuStepStyleActivityPresenterImpl> {
  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public ZhikuStepStyleActivityPresenterImpl_MembersInjector(Provider<ApiHomeService> apiHomeServiceProvider) {  
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public void injectMembers(ZhikuStepStyleActivityPresenterImpl instance) {  
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, which works because the field is package-visible and this class shares
    // its package.
    instance.apiHomeService = apiHomeServiceProvider.get();
  }

  public static MembersInjector<ZhikuStepStyleActivityPresenterImpl> create(Provider<ApiHomeService> apiHomeServiceProvider) {  
    return new ZhikuStepStyleActivityPresenterImpl_MembersInjector(apiHomeServiceProvider);
  }
}
