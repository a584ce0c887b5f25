/*
 * Dagger members injector that fills the @Inject field apiRegionService on an already-built
 * ChangeRegionActivityPresenterImpl, taking the value from its provider on every injectMembers
 * call; create() wraps the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRegionActivityPresenterImpl_MembersInjector implements MembersInjector<ChangeRegionActivityPresenterImpl> {
  private final Provider<ApiRegionService> apiRegionServiceProvider;

  public ChangeRegionActivityPresenterImpl_MembersInjector(Provider<ApiRegionService> apiRegionServiceProvider) {  
    assert apiRegionServiceProvider != null;
    this.apiRegionServiceProvider = apiRegionServiceProvider;
  }

  @Override
  public void injectMembers(ChangeRegionActivityPresenterImpl instance) {
    // A null target is rejected explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works because this class is in the
    // presenter's package.
    instance.apiRegionService = apiRegionServiceProvider.get();
  }

  public static MembersInjector<ChangeRegionActivityPresenterImpl> create(Provider<ApiRegionService> apiRegionServiceProvider) {  
      return new ChangeRegionActivityPresenterImpl_MembersInjector(apiRegionServiceProvider);
  }
}
