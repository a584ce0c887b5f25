/*
 * Assigns the presenter's three @Inject fields, apiUserInfoService, userHelper and
 * forWXApiService, from their providers. Each injectMembers call asks every provider once. The
 * assignments are direct field writes, so those fields must stay non-private and the presenter
 * must stay in this package. The factory calls this right after constructing the presenter.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOnAccountActivityPresenterImpl_MembersInjector implements MembersInjector<BindOnAccountActivityPresenterImpl> {
  private final Provider<ApiUserInfoService> apiUserInfoServiceProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<ForWXApiService> forWXApiServiceProvider;

  public BindOnAccountActivityPresenterImpl_MembersInjector(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> userHelperProvider, Provider<ForWXApiService> forWXApiServiceProvider) {
    assert apiUserInfoServiceProvider != null;
    this.apiUserInfoServiceProvider = apiUserInfoServiceProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert forWXApiServiceProvider != null;
    this.forWXApiServiceProvider = forWXApiServiceProvider;
  }

  @Override
  public void injectMembers(BindOnAccountActivityPresenterImpl instance) {
    // Fails fast with a descriptive NullPointerException rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each provider returns a shared object or a new one depends on how that provider is
    // bound, not on this class.
    instance.apiUserInfoService = apiUserInfoServiceProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.forWXApiService = forWXApiServiceProvider.get();
  }

  public static MembersInjector<BindOnAccountActivityPresenterImpl> create(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> userHelperProvider, Provider<ForWXApiService> forWXApiServiceProvider) {
    return new BindOnAccountActivityPresenterImpl_MembersInjector(apiUserInfoServiceProvider, userHelperProvider, forWXApiServiceProvider);
  }
}
