/*
 * Fills the injectable fields of DipeiStepJobActivity. injectMembers first hands the instance to
 * the BaseActivity injector, then stores a value from the presenter provider into
 * dipeiStepJobActivityPresenter. The static create method and the constructor both take these two
 * dependencies.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepJobActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepJobActivity_MembersInjector implements MembersInjector<DipeiStepJobActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepJobActivityPresenterImpl> dipeiStepJobActivityPresenterProvider;

  public DipeiStepJobActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepJobActivityPresenterImpl> dipeiStepJobActivityPresenterProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // argument is stored and only fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepJobActivityPresenterProvider != null;
    this.dipeiStepJobActivityPresenterProvider = dipeiStepJobActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiStepJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseActivity members are injected before the subclass field, so both levels
    // are filled by the time this method returns.
    supertypeInjector.injectMembers(instance);
    // The provider is asked anew on each call. Whether that gives a shared presenter or a new one
    // depends on how the provider is bound.
    instance.dipeiStepJobActivityPresenter = dipeiStepJobActivityPresenterProvider.get();
  }

  public static MembersInjector<DipeiStepJobActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepJobActivityPresenterImpl> dipeiStepJobActivityPresenterProvider) {  
      return new DipeiStepJobActivity_MembersInjector(supertypeInjector, dipeiStepJobActivityPresenterProvider);
  }
}
