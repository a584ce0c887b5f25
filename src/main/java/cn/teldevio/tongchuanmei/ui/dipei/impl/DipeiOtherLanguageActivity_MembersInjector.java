/*
 * Fills the injectable members of DipeiOtherLanguageActivity for Dagger. injectMembers first lets
 * the BaseActivity injector fill the inherited fields, then sets the language presenter from its
 * provider. create is a static factory that takes the same two dependencies as the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiOtherLanguageActivity_MembersInjector
    implements MembersInjector<DipeiOtherLanguageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DipeiStepLanguageActivityPresenterImp>
      dipeiStepLanguageActivityPresenterImpProvider;

  public DipeiOtherLanguageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepLanguageActivityPresenterImp> dipeiStepLanguageActivityPresenterImpProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored without a check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dipeiStepLanguageActivityPresenterImpProvider != null;
    this.dipeiStepLanguageActivityPresenterImpProvider =
        dipeiStepLanguageActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(DipeiOtherLanguageActivity instance) {
    // A null target is rejected before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    // A presenter is fetched from the provider on each injection; whether it is shared depends on
    // how the provider is bound.
    instance.dipeiStepLanguageActivityPresenterImp =
        dipeiStepLanguageActivityPresenterImpProvider.get();
  }

  public static MembersInjector<DipeiOtherLanguageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DipeiStepLanguageActivityPresenterImp> dipeiStepLanguageActivityPresenterImpProvider) {
    return new DipeiOtherLanguageActivity_MembersInjector(
        supertypeInjector, dipeiStepLanguageActivityPresenterImpProvider);
  }
}
