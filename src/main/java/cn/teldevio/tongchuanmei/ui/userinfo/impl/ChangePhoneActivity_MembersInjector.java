/*
 * Fills ChangePhoneActivity's @Inject fields. BaseActivity's injector runs first; then the
 * presenter and UserHelper are fetched from their providers and assigned. create is the factory
 * that builds this injector from the three dependencies.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePhoneAcivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangePhoneAcivityPresenterImpl> changePhoneAcivityPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ChangePhoneActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangePhoneAcivityPresenterImpl> changePhoneAcivityPresenterProvider,
      Provider<UserHelper> userHelperProvider) {  
    // assert checks run only when JVM assertions are enabled; otherwise a null argument is stored,
    // and the failure only shows up at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changePhoneAcivityPresenterProvider != null;
    this.changePhoneAcivityPresenterProvider = changePhoneAcivityPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again; whether that yields a fresh object or a
    // shared one depends on the provider.
    instance.changePhoneAcivityPresenter = changePhoneAcivityPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ChangePhoneActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangePhoneAcivityPresenterImpl> changePhoneAcivityPresenterProvider,
      Provider<UserHelper> userHelperProvider) {  
      return new ChangePhoneActivity_MembersInjector(supertypeInjector, changePhoneAcivityPresenterProvider, userHelperProvider);
  }
}
