/*
 * Sets the field-injected ApiHomeService on an already built MoreLanguageActivityPresenterImp,
 * taking the value from its provider on each injection.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreLanguageActivityPresenterImp_MembersInjector implements MembersInjector<MoreLanguageActivityPresenterImp> {
  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public MoreLanguageActivityPresenterImp_MembersInjector(Provider<ApiHomeService> apiHomeServiceProvider) {  
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public void injectMembers(MoreLanguageActivityPresenterImp instance) {
    // A null instance throws NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this direct write works only from the presenter's package.
    instance.apiHomeService = apiHomeServiceProvider.get();
  }

  public static MembersInjector<MoreLanguageActivityPresenterImp> create(Provider<ApiHomeService> apiHomeServiceProvider) {  
      return new MoreLanguageActivityPresenterImp_MembersInjector(apiHomeServiceProvider);
  }
}
