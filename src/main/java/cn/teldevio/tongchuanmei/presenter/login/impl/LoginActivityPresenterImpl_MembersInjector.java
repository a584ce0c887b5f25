/*
 * Fills the six injected fields of LoginActivityPresenterImpl from their providers. The
 * constructor and create only store the providers, and injectMembers does the assignment. The
 * factory calls it right after constructing a presenter, so those fields are null until then. It
 * writes the fields directly, which works because they are package-private and this class sits in
 * the same package.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityPresenterImpl_MembersInjector implements MembersInjector<LoginActivityPresenterImpl> {
  private final Provider<ApiAcountService> apiAcountServiceProvider;
  private final Provider<ForWXApiService> forWXApiServiceProvider;
  private final Provider<ApiUserInfoService> apiUserInfoServiceProvider;
  private final Provider<ApiZhiKuService> apiZhiKuServiceProvider;
  private final Provider<ApiDiPeiService> apiDiPeiServiceProvider;
  private final Provider<UserHelper> userHelperProvider;

  public LoginActivityPresenterImpl_MembersInjector(
      Provider<ApiAcountService> apiAcountServiceProvider,
      Provider<ForWXApiService> forWXApiServiceProvider,
      Provider<ApiUserInfoService> apiUserInfoServiceProvider,
      Provider<ApiZhiKuService> apiZhiKuServiceProvider,
      Provider<ApiDiPeiService> apiDiPeiServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    // These checks only run when Java assertions are enabled, so with assertions off a null
    // provider goes unnoticed until injectMembers calls it.
    assert apiAcountServiceProvider != null;
    this.apiAcountServiceProvider = apiAcountServiceProvider;
    assert forWXApiServiceProvider != null;
    this.forWXApiServiceProvider = forWXApiServiceProvider;
    assert apiUserInfoServiceProvider != null;
    this.apiUserInfoServiceProvider = apiUserInfoServiceProvider;
    assert apiZhiKuServiceProvider != null;
    this.apiZhiKuServiceProvider = apiZhiKuServiceProvider;
    assert apiDiPeiServiceProvider != null;
    this.apiDiPeiServiceProvider = apiDiPeiServiceProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(LoginActivityPresenterImpl instance) {
    // A null target is rejected before any provider is asked for a value, so no provider is called
    // in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider's get, so whether presenters share one service instance
    // depends on that provider's scope, not on this class.
    instance.apiAcountService = apiAcountServiceProvider.get();
    instance.forWXApiService = forWXApiServiceProvider.get();
    instance.apiUserInfoService = apiUserInfoServiceProvider.get();
    instance.apiZhiKuService = apiZhiKuServiceProvider.get();
    instance.apiDiPeiService = apiDiPeiServiceProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<LoginActivityPresenterImpl> create(
      Provider<ApiAcountService> apiAcountServiceProvider,
      Provider<ForWXApiService> forWXApiServiceProvider,
      Provider<ApiUserInfoService> apiUserInfoServiceProvider,
      Provider<ApiZhiKuService> apiZhiKuServiceProvider,
      Provider<ApiDiPeiService> apiDiPeiServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    return new LoginActivityPresenterImpl_MembersInjector(apiAcountServiceProvider, forWXApiServiceProvider, apiUserInfoServiceProvider, apiZhiKuServiceProvider, apiDiPeiServiceProvider, userHelperProvider);
  }
}
