/*
 * Sets the package-visible mUserHelper and mApiDiPeiService fields of a DiPeiCenterPresenterImp
 * from two providers. It is meant to run on an instance that is already constructed, the way
 * DiPeiCenterPresenterImp_Factory uses its MembersInjector.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.center.imp;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiCenterPresenterImp_MembersInjector implements MembersInjector<DiPeiCenterPresenterImp> {
  private final Provider<UserHelper> mUserHelperProvider;
  private final Provider<ApiDiPeiService> mApiDiPeiServiceProvider;

  /**
   * A null provider is caught here only if assertions are enabled. Otherwise it shows up as a
   * NullPointerException inside injectMembers.
   */
  public DiPeiCenterPresenterImp_MembersInjector(Provider<UserHelper> mUserHelperProvider, Provider<ApiDiPeiService> mApiDiPeiServiceProvider) {  
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
    assert mApiDiPeiServiceProvider != null;
    this.mApiDiPeiServiceProvider = mApiDiPeiServiceProvider;
  }

  @Override
  public void injectMembers(DiPeiCenterPresenterImp instance) {  
    // Rejecting a null target here gives a clear message, instead of a bare NullPointerException
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserHelper = mUserHelperProvider.get();
    instance.mApiDiPeiService = mApiDiPeiServiceProvider.get();
  }

  public static MembersInjector<DiPeiCenterPresenterImp> create(Provider<UserHelper> mUserHelperProvider, Provider<ApiDiPeiService> mApiDiPeiServiceProvider) {  
      return new DiPeiCenterPresenterImp_MembersInjector(mUserHelperProvider, mApiDiPeiServiceProvider);
  }
}
