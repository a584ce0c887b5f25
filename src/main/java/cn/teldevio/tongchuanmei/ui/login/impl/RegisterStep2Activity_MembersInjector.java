/*
 * Supplies the injected fields of a RegisterStep2Activity. injectMembers rejects a null instance,
 * runs BaseActivity's injector, and then sets mPresenter, mLoginPresenter and dbHelper from their
 * providers in that order. create is a static factory that only wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.presenter.home.impl.RegisterStep2ActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStep2Activity_MembersInjector implements MembersInjector<RegisterStep2Activity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterStep2ActivityPresenterImpl> mPresenterProvider;
  private final Provider<LoginActivityPresenterImpl> mLoginPresenterProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public RegisterStep2Activity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterStep2ActivityPresenterImpl> mPresenterProvider,
      Provider<LoginActivityPresenterImpl> mLoginPresenterProvider,
      Provider<DBHelper> dbHelperProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(RegisterStep2Activity instance) {
    // A null instance fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, so the subclass fields never precede the base-class
    // injection.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called once per injection. Whether instances are shared depends on
    // the provider, not on this class.
    instance.mPresenter = mPresenterProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<RegisterStep2Activity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterStep2ActivityPresenterImpl> mPresenterProvider,
      Provider<LoginActivityPresenterImpl> mLoginPresenterProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new RegisterStep2Activity_MembersInjector(supertypeInjector, mPresenterProvider, mLoginPresenterProvider, dbHelperProvider);
  }
}
