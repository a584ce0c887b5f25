/*
 * Injects DipeiStepNameActivity's fields. The BaseActivity injector goes first, and then
 * dipeiStepNameActivityPresenter is taken from its provider. The activity calls attachView on that
 * presenter right after injection, so this presenter field must be set by then.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepNameActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepNameActivity_MembersInjector implements MembersInjector<DipeiStepNameActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepNameActivityPresenterImpl> dipeiStepNameActivityPresenterProvider;

  public DipeiStepNameActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepNameActivityPresenterImpl> dipeiStepNameActivityPresenterProvider) {
    // Java checks these asserts only when assertions are enabled. Otherwise nulls are kept and
    // fail later during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepNameActivityPresenterProvider != null;
    this.dipeiStepNameActivityPresenterProvider = dipeiStepNameActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiStepNameActivity instance) {
    // Rejects a null target before any delegation takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers asks the provider again, so the provider's binding decides which
    // presenter instance the activity gets.
    instance.dipeiStepNameActivityPresenter = dipeiStepNameActivityPresenterProvider.get();
  }

  public static MembersInjector<DipeiStepNameActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepNameActivityPresenterImpl> dipeiStepNameActivityPresenterProvider) {  
      return new DipeiStepNameActivity_MembersInjector(supertypeInjector, dipeiStepNameActivityPresenterProvider);
  }
}
