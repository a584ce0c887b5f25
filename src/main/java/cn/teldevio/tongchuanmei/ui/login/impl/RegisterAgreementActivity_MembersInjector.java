/*
 * Fills the injectable fields of a RegisterAgreementActivity. injectMembers first runs the
 * BaseActivity injector so that the inherited members are set, and then assigns the presenter from
 * its provider. create is a static factory that only wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterAgreementActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAgreementActivity_MembersInjector implements MembersInjector<RegisterAgreementActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterAgreementActivityPresenterImpl> registerAgreementActivityPresenterProvider;

  public RegisterAgreementActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterAgreementActivityPresenterImpl> registerAgreementActivityPresenterProvider) {
    // These asserts reject null arguments only when Java assertions are enabled. Otherwise a null
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registerAgreementActivityPresenterProvider != null;
    this.registerAgreementActivityPresenterProvider = registerAgreementActivityPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterAgreementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so BaseActivity's members are in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // The field gets whatever get() returns when injection runs. One call is made per injected
    // instance.
    instance.registerAgreementActivityPresenter = registerAgreementActivityPresenterProvider.get();
  }

  public static MembersInjector<RegisterAgreementActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterAgreementActivityPresenterImpl> registerAgreementActivityPresenterProvider) {
    return new RegisterAgreementActivity_MembersInjector(supertypeInjector, registerAgreementActivityPresenterProvider);
  }
}
