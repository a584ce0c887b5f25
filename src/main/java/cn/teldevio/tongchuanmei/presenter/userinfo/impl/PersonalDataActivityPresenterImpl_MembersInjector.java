/*
 * Dagger members injector that sets PersonalDataActivityPresenterImpl's apiUserInfoService and
 * mUserHelper fields by pulling each one from its provider; the factory calls injectMembers right
 * after constructing the presenter.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivityPresenterImpl_MembersInjector implements MembersInjector<PersonalDataActivityPresenterImpl> {
  private final Provider<ApiUserInfoService> apiUserInfoServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public PersonalDataActivityPresenterImpl_MembersInjector(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert apiUserInfoServiceProvider != null;
    this.apiUserInfoServiceProvider = apiUserInfoServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(PersonalDataActivityPresenterImpl instance) {  
    // A null instance fails fast with a NullPointerException rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes require the fields to be non-private and the presenter to stay in
    // this package.
    instance.apiUserInfoService = apiUserInfoServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<PersonalDataActivityPresenterImpl> create(Provider<ApiUserInfoService> apiUserInfoServiceProvider, Provider<UserHelper> mUserHelperProvider) {    
    return new PersonalDataActivityPresenterImpl_MembersInjector(apiUserInfoServiceProvider, mUserHelperProvider);
  }
}
