/*
 * Fills the two field-injected dependencies of an already constructed
 * UserFeedbackActivityPresenterImp, taking each from its own provider at injection time. It runs
 * after the constructor, so the presenter's constructor cannot use these fields.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiElseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedbackActivityPresenterImp_MembersInjector implements MembersInjector<UserFeedbackActivityPresenterImp> {
  private final Provider<ApiElseService> apiElseServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public UserFeedbackActivityPresenterImp_MembersInjector(
      Provider<ApiElseService> apiElseServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {  
    // Both provider checks apply only when Java assertions are enabled.
    assert apiElseServiceProvider != null;
    this.apiElseServiceProvider = apiElseServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(UserFeedbackActivityPresenterImp instance) {
    // Rejects a null target with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    instance.apiElseService = apiElseServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<UserFeedbackActivityPresenterImp> create(
      Provider<ApiElseService> apiElseServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {  
      return new UserFeedbackActivityPresenterImp_MembersInjector(apiElseServiceProvider, mUserHelperProvider);
  }
}
