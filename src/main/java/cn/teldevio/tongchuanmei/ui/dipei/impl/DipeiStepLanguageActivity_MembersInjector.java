/*
 * Injects DipeiStepLanguageActivity. injectMembers rejects a null instance, delegates the
 * inherited fields to the BaseActivity injector, and then assigns the presenter obtained from its
 * provider. create is a static shortcut for the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiStepLanguageActivity_MembersInjector implements MembersInjector<DipeiStepLanguageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepLanguageActivityPresenterImp> dipeiStepLanguageActivityPresenterImpProvider;

  public DipeiStepLanguageActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepLanguageActivityPresenterImp> dipeiStepLanguageActivityPresenterImpProvider) {
    // These null checks run only with assertions enabled. Without them, a null provider goes
    // unnoticed until injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepLanguageActivityPresenterImpProvider != null;
    this.dipeiStepLanguageActivityPresenterImpProvider = dipeiStepLanguageActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(DipeiStepLanguageActivity instance) {
    // A null instance fails right away with a NullPointerException, before either injector touches
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled first, and the subclass presenter field is set afterwards.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again. Whether the same presenter instance comes back
    // depends on the provider's binding.
    instance.dipeiStepLanguageActivityPresenterImp = dipeiStepLanguageActivityPresenterImpProvider.get();
  }

  public static MembersInjector<DipeiStepLanguageActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DipeiStepLanguageActivityPresenterImp> dipeiStepLanguageActivityPresenterImpProvider) {  
      return new DipeiStepLanguageActivity_MembersInjector(supertypeInjector, dipeiStepLanguageActivityPresenterImpProvider);
  }
}
