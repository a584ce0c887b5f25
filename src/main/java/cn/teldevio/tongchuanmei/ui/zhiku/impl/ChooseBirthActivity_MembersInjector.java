/*
 * Dagger members injector for ChooseBirthActivity. injectMembers first runs the BaseActivity
 * injector for inherited fields, then sets the presenter field from its provider. create is a
 * static factory for the same constructor. The constructor's null checks are assert statements, so
 * they run only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ChooseBirtnActivityPresrnterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBirthActivity_MembersInjector implements MembersInjector<ChooseBirthActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChooseBirtnActivityPresrnterImpl> chooseBirtnActivityPresrnterProvider;

  public ChooseBirthActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChooseBirtnActivityPresrnterImpl> chooseBirtnActivityPresrnterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chooseBirtnActivityPresrnterProvider != null;
    this.chooseBirtnActivityPresrnterProvider = chooseBirtnActivityPresrnterProvider;
  }

  @Override
  public void injectMembers(ChooseBirthActivity instance) {
    // A null instance is rejected with NullPointerException before any injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Filled after the supertype injection, so inherited fields are already set when this field is
    // assigned.
    instance.chooseBirtnActivityPresrnter = chooseBirtnActivityPresrnterProvider.get();
  }

  public static MembersInjector<ChooseBirthActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChooseBirtnActivityPresrnterImpl> chooseBirtnActivityPresrnterProvider) {
    return new ChooseBirthActivity_MembersInjector(supertypeInjector, chooseBirtnActivityPresrnterProvider);
  }
}
