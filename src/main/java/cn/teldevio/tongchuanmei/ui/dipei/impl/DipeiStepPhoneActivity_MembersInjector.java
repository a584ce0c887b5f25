/*
 * Performs member injection for DipeiStepPhoneActivity: create() joins a BaseActivity injector
 * with a RegisterActivityPresenterImpl provider, and injectMembers() fills inherited members
 * before the presenter field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class DipeiStepPhoneActivity_MembersInjector implements MembersInjector<DipeiStepPhoneActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterActivityPresenterImpl> mPresenterProvider;

  public DipeiStepPhoneActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterActivityPresenterImpl> mPresenterProvider) {
    // These checks take effect only when assertions are enabled; otherwise a null argument shows
    // up as a failure at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiStepPhoneActivity instance) {
    // A null activity is refused with an explicit exception before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then the registration presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DipeiStepPhoneActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterActivityPresenterImpl> mPresenterProvider) {
    return new DipeiStepPhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
