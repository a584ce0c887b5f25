/*
 * Dagger members injector for DipeiStepAdressActivity. The static create factory builds it from
 * the BaseActivity injector and a presenter provider. injectMembers first lets the supertype
 * injector fill the inherited fields, then stores a presenter taken from the provider into the
 * activity's field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepAdressActivity_MembersInjector implements MembersInjector<DipeiStepAdressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider;

  public DipeiStepAdressActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepAdressActivityPresenterProvider != null;
    this.dipeiStepAdressActivityPresenterProvider = dipeiStepAdressActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiStepAdressActivity instance) {  
    // A null instance is rejected before either injector touches it, so a failed call leaves
    // nothing half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, matching Java's superclass-first
    // order.
    supertypeInjector.injectMembers(instance);
    instance.dipeiStepAdressActivityPresenter = dipeiStepAdressActivityPresenterProvider.get();
  }

  public static MembersInjector<DipeiStepAdressActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider) {  
      return new DipeiStepAdressActivity_MembersInjector(supertypeInjector, dipeiStepAdressActivityPresenterProvider);
  }
}
