/*
 * Fills the change-password activity's injected fields from Dagger providers. injectMembers runs
 * the BaseActivity injector first, so base-class injection is complete before the subclass fields
 * are set. It then takes a value from each provider for the presenter and the user helper. The
 * constructor asserts that its three arguments are non-null, and create is a static factory that
 * calls it.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePasswordActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangePasswordActivityPresenterImpl> changePasswordActivityPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ChangePasswordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ChangePasswordActivityPresenterImpl> changePasswordActivityPresenterProvider, Provider<UserHelper> userHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changePasswordActivityPresenterProvider != null;
    this.changePasswordActivityPresenterProvider = changePasswordActivityPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {  
    // A null activity raises NullPointerException before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new or a shared instance depends on the provider's scope.
    instance.changePasswordActivityPresenter = changePasswordActivityPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ChangePasswordActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ChangePasswordActivityPresenterImpl> changePasswordActivityPresenterProvider, Provider<UserHelper> userHelperProvider) {  
      return new ChangePasswordActivity_MembersInjector(supertypeInjector, changePasswordActivityPresenterProvider, userHelperProvider);
  }
}
