/*
 * Fills the injected members of a DipeiOtherAdressActivity, first whatever BaseActivity declares
 * through the supertype injector and then the presenter field from its provider.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiOtherAdressActivity_MembersInjector implements MembersInjector<DipeiOtherAdressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider;

  public DipeiOtherAdressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument shows up later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepAdressActivityPresenterProvider != null;
    this.dipeiStepAdressActivityPresenterProvider = dipeiStepAdressActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiOtherAdressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so the presenter is set on an instance whose inherited dependencies
    // are already in place; provider.get() decides whether that presenter is shared or new.
    supertypeInjector.injectMembers(instance);
    instance.dipeiStepAdressActivityPresenter = dipeiStepAdressActivityPresenterProvider.get();
  }

  public static MembersInjector<DipeiOtherAdressActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterProvider) {  
      return new DipeiOtherAdressActivity_MembersInjector(supertypeInjector, dipeiStepAdressActivityPresenterProvider);
  }
}
