/*
 * Fills EyeMarkActivity's injected fields for Dagger. The BaseActivity members are injected first
 * through the supertype injector, then the presenter and both UserHelper fields come from their
 * providers. create only wraps the constructor, which stores the providers after asserting that
 * each one is non-null.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.home.impl.EyeMarkActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EyeMarkActivity_MembersInjector implements MembersInjector<EyeMarkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EyeMarkActivityPresenterImp> eyeMarkActivityPresenterImpProvider;
  /**
   * A single provider serves both mUserHelper and userHelper and is called twice, so whether they
   * share an instance depends on the provider's scope.
   */
  private final Provider<UserHelper> mUserHelperAndUserHelperProvider;

  public EyeMarkActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<EyeMarkActivityPresenterImp> eyeMarkActivityPresenterImpProvider,
      Provider<UserHelper> mUserHelperAndUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eyeMarkActivityPresenterImpProvider != null;
    this.eyeMarkActivityPresenterImpProvider = eyeMarkActivityPresenterImpProvider;
    assert mUserHelperAndUserHelperProvider != null;
    this.mUserHelperAndUserHelperProvider = mUserHelperAndUserHelperProvider;
  }

  @Override
  public void injectMembers(EyeMarkActivity instance) {
    // A null target is rejected with NullPointerException before any field is touched, even when
    // assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so BaseActivity's dependencies are set before this
    // class's own.
    supertypeInjector.injectMembers(instance);
    instance.eyeMarkActivityPresenterImp = eyeMarkActivityPresenterImpProvider.get();
    instance.mUserHelper = mUserHelperAndUserHelperProvider.get();
    instance.userHelper = mUserHelperAndUserHelperProvider.get();
  }

  public static MembersInjector<EyeMarkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EyeMarkActivityPresenterImp> eyeMarkActivityPresenterImpProvider,
      Provider<UserHelper> mUserHelperAndUserHelperProvider) {
    return new EyeMarkActivity_MembersInjector(supertypeInjector, eyeMarkActivityPresenterImpProvider, mUserHelperAndUserHelperProvider);
  }
}
