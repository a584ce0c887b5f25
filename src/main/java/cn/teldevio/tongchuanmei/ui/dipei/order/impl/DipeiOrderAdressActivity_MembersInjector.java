/*
 * Fills the injectable members of DipeiOrderAdressActivity for Dagger. injectMembers first runs
 * the BaseActivity injector on the instance, then sets the presenter field from its Provider.
 * create is a static factory over the constructor. The constructor asserts that both collaborators
 * are non-null, which is checked only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiOrderAdressActivity_MembersInjector implements MembersInjector<DipeiOrderAdressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> dipeiStepAdressActivityPresenterProvider;

  public DipeiOrderAdressActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<DiPeiOrderPresenterImpl> dipeiStepAdressActivityPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepAdressActivityPresenterProvider != null;
    this.dipeiStepAdressActivityPresenterProvider = dipeiStepAdressActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiOrderAdressActivity instance) {
    // A null instance fails here, before the supertype injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether the presenter is shared depends on how the provider
    // is scoped.
    instance.dipeiStepAdressActivityPresenter = dipeiStepAdressActivityPresenterProvider.get();
  }

  public static MembersInjector<DipeiOrderAdressActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<DiPeiOrderPresenterImpl> dipeiStepAdressActivityPresenterProvider) {
    return new DipeiOrderAdressActivity_MembersInjector(supertypeInjector, dipeiStepAdressActivityPresenterProvider);
  }
}
