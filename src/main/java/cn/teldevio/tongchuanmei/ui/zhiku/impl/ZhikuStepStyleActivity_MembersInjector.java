/*
 * Fills ZhikuStepStyleActivity's injected members for Dagger. The BaseActivity injector runs first
 * for inherited members, then the presenter field is set from its provider. create is the factory.
 * The constructor's asserts reject null arguments only when assertions are enabled, and a null
 * instance throws NullPointerException before anything is injected.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepStyleActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepStyleActivity_MembersInjector
    implements MembersInjector<ZhikuStepStyleActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepStyleActivityPresenterImpl>
      zhikuStepStyleActivityPresenterProvider;

  public ZhikuStepStyleActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepStyleActivityPresenterImpl> zhikuStepStyleActivityPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepStyleActivityPresenterProvider != null;
    this.zhikuStepStyleActivityPresenterProvider = zhikuStepStyleActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuStepStyleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether callers share one presenter depends on the
    // provider's scope.
    instance.zhikuStepStyleActivityPresenter = zhikuStepStyleActivityPresenterProvider.get();
  }

  public static MembersInjector<ZhikuStepStyleActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepStyleActivityPresenterImpl> zhikuStepStyleActivityPresenterProvider) {
    return new ZhikuStepStyleActivity_MembersInjector(
        supertypeInjector, zhikuStepStyleActivityPresenterProvider);
  }
}
