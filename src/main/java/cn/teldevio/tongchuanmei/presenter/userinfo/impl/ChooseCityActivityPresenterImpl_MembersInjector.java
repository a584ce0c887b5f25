/*
 * Dagger members injector that sets apiRegionService on a ChooseCityActivityPresenterImpl from its
 * provider each time injectMembers runs; create() is a static wrapper around the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivityPresenterImpl_MembersInjector implements MembersInjector<ChooseCityActivityPresenterImpl> {
  private final Provider<ApiRegionService> apiRegionServiceProvider;

  public ChooseCityActivityPresenterImpl_MembersInjector(Provider<ApiRegionService> apiRegionServiceProvider) {  
    assert apiRegionServiceProvider != null;
    this.apiRegionServiceProvider = apiRegionServiceProvider;
  }

  @Override
  public void injectMembers(ChooseCityActivityPresenterImpl instance) {
    // A null target is rejected with an explicit NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.apiRegionService = apiRegionServiceProvider.get();
  }

  public static MembersInjector<ChooseCityActivityPresenterImpl> create(Provider<ApiRegionService> apiRegionServiceProvider) {  
      return new ChooseCityActivityPresenterImpl_MembersInjector(apiRegionServiceProvider);
  }
}
