/*
 * Fills a ForgetPasswordActivity's injectable members when the dependency component calls
 * injectMembers. It first lets the BaseActivity injector fill the inherited members. It then
 * assigns the presenter from its Provider, so scoping is decided by whoever supplies that
 * provider. create is the factory the component uses to build it.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.login.impl.ForgetPasswordActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForgetPasswordActivityPresenterImpl> forgetPasswordActivityPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgetPasswordActivityPresenterImpl> forgetPasswordActivityPresenterProvider) {  
    // These assertions run only when assertions are enabled; otherwise null arguments are stored
    // and fail later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert forgetPasswordActivityPresenterProvider != null;
    this.forgetPasswordActivityPresenterProvider = forgetPasswordActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {  
    // A null instance is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the presenter field, so base-class members are always
    // filled first.
    supertypeInjector.injectMembers(instance);
    instance.forgetPasswordActivityPresenter = forgetPasswordActivityPresenterProvider.get();
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgetPasswordActivityPresenterImpl> forgetPasswordActivityPresenterProvider) {  
    return new ForgetPasswordActivity_MembersInjector(supertypeInjector, forgetPasswordActivityPresenterProvider);
  }
}
