/*
 * Dagger members injector that sets the two @Inject fields of FeedBackListActivityPresenterImpl,
 * the API service and the UserHelper, from their providers each time injectMembers runs. It works
 * on an instance that has already been constructed, and create() wraps the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackListActivityPresenterImpl_MembersInjector implements MembersInjector<FeedBackListActivityPresenterImpl> {
  private final Provider<ApiUserInfoService> apiUserInfoServiceProvider;
  private final Provider<UserHelper> userHelperProvider;

  public FeedBackListActivityPresenterImpl_MembersInjector(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> userHelperProvider) {  
    // The provider null checks run only when Java assertions are enabled.
    assert apiUserInfoServiceProvider != null;
    this.apiUserInfoServiceProvider = apiUserInfoServiceProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(FeedBackListActivityPresenterImpl instance) {
    // A null target is rejected before either field is written, so this check never leaves a
    // presenter half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in declaration order, each from its own provider.get() call.
    instance.apiUserInfoService = apiUserInfoServiceProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<FeedBackListActivityPresenterImpl> create(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> userHelperProvider) {  
      return new FeedBackListActivityPresenterImpl_MembersInjector(apiUserInfoServiceProvider, userHelperProvider);
  }
}
