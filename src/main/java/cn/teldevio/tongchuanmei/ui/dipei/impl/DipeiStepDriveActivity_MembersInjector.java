/*
 * Fills DipeiStepDriveActivity's injected members for Dagger: first the base class's members
 * through the supertype injector, then the presenter field from its provider. create is the static
 * factory for this injector. The constructor stores both collaborators after asserting they are
 * non-null, and those checks only take effect when Java assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepDriveActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepDriveActivity_MembersInjector implements MembersInjector<DipeiStepDriveActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepDriveActivityPresenterImpl> dipeiStepDriveActivityPresenterImpProvider;

  public DipeiStepDriveActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepDriveActivityPresenterImpl> dipeiStepDriveActivityPresenterImpProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepDriveActivityPresenterImpProvider != null;
    this.dipeiStepDriveActivityPresenterImpProvider = dipeiStepDriveActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(DipeiStepDriveActivity instance) {
    // A null activity is rejected here, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whether it hands back a shared or a fresh
    // presenter depends on its binding.
    instance.dipeiStepDriveActivityPresenterImp = dipeiStepDriveActivityPresenterImpProvider.get();
  }

  public static MembersInjector<DipeiStepDriveActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepDriveActivityPresenterImpl> dipeiStepDriveActivityPresenterImpProvider) {  
      return new DipeiStepDriveActivity_MembersInjector(supertypeInjector, dipeiStepDriveActivityPresenterImpProvider);
  }
}
