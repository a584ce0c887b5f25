/*
 * Fills the injected field of a ForgetPasswordStep2Activity. It first runs the BaseActivity
 * injector on the instance and then stores a presenter taken from the provider. get is called once
 * per injection, so whether activities share a presenter depends on how that provider is scoped.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.home.impl.ForgetPasswordStep2ActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordStep2Activity_MembersInjector implements MembersInjector<ForgetPasswordStep2Activity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForgetPasswordStep2ActivityPresenterImpl> forgetPasswordStep2ActivityPresenterImpProvider;

  public ForgetPasswordStep2Activity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ForgetPasswordStep2ActivityPresenterImpl> forgetPasswordStep2ActivityPresenterImpProvider) {  
    // These asserts reject a null argument only when assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert forgetPasswordStep2ActivityPresenterImpProvider != null;
    this.forgetPasswordStep2ActivityPresenterImpProvider = forgetPasswordStep2ActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(ForgetPasswordStep2Activity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before the subclass field, so BaseActivity's members are already in
    // place by the time the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.forgetPasswordStep2ActivityPresenterImp = forgetPasswordStep2ActivityPresenterImpProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<ForgetPasswordStep2Activity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ForgetPasswordStep2ActivityPresenterImpl> forgetPasswordStep2ActivityPresenterImpProvider) {
    return new ForgetPasswordStep2Activity_MembersInjector(supertypeInjector, forgetPasswordStep2ActivityPresenterImpProvider);
  }
}
