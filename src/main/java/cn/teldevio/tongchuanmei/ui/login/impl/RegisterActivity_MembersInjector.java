/*
 * Dagger members injector for RegisterActivity. injectMembers rejects null, lets the BaseActivity
 * injector fill the inherited fields, then sets mPresenter from its provider. create is a static
 * factory that wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterActivityPresenterImpl> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterActivityPresenterImpl> mPresenterProvider) {
    // Asserts run only when the VM is started with -ea; otherwise a null argument is stored here
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, mPresenter is left unset.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterActivityPresenterImpl> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
