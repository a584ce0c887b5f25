/*
 * Fills the two injected fields of a BaolaioActivityPresenterImp, the API service and the user
 * helper, by calling get on one provider each. The factory calls injectMembers right after
 * construction, and a null instance is rejected with NullPointerException before any provider is
 * asked. create only builds a new injector from the two providers.
 */
package cn.teldevio.tongchuanmei.presenter.function.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiBaoliaoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaolaioActivityPresenterImp_MembersInjector implements MembersInjector<BaolaioActivityPresenterImp> {
  private final Provider<ApiBaoliaoService> apiBaoliaoServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public BaolaioActivityPresenterImp_MembersInjector(
      Provider<ApiBaoliaoService> apiBaoliaoServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {  
    assert apiBaoliaoServiceProvider != null;
    this.apiBaoliaoServiceProvider = apiBaoliaoServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(BaolaioActivityPresenterImp instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share these instances depends on
    // how the providers are scoped.
    instance.apiBaoliaoService = apiBaoliaoServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<BaolaioActivityPresenterImp> create(
      Provider<ApiBaoliaoService> apiBaoliaoServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {  
    return new BaolaioActivityPresenterImp_MembersInjector(
        apiBaoliaoServiceProvider, mUserHelperProvider);
  }
}
