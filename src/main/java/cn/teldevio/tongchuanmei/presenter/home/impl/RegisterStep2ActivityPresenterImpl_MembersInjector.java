/*
 * Fills the two injected fields of RegisterStep2ActivityPresenterImpl, userHelper and
 * apiAcountService, by asking each provider for a value at injection time. The factory calls
 * injectMembers right after it constructs the presenter, so these fields are set only after the
 * constructor returns.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStep2ActivityPresenterImpl_MembersInjector
    implements MembersInjector<RegisterStep2ActivityPresenterImpl> {
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<ApiAcountService> apiAcountServiceProvider;

  public RegisterStep2ActivityPresenterImpl_MembersInjector(
      Provider<UserHelper> userHelperProvider, Provider<ApiAcountService> apiAcountServiceProvider) {
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert apiAcountServiceProvider != null;
    this.apiAcountServiceProvider = apiAcountServiceProvider;
  }

  @Override
  public void injectMembers(RegisterStep2ActivityPresenterImpl instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so whether presenters share a UserHelper
    // or a service depends on how those providers are scoped.
    instance.userHelper = userHelperProvider.get();
    instance.apiAcountService = apiAcountServiceProvider.get();
  }

  public static MembersInjector<RegisterStep2ActivityPresenterImpl> create(
      Provider<UserHelper> userHelperProvider,
      Provider<ApiAcountService> apiAcountServiceProvider) {
    return new RegisterStep2ActivityPresenterImpl_MembersInjector(
        userHelperProvider, apiAcountServiceProvider);
  }
}
