/*
 * Dagger members injector for the address activity. It first runs BaseActivity's injector, then
 * fills the presenter field from its provider. create builds it from those two dependencies.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepAddressActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepAddressActivity_MembersInjector implements MembersInjector<ZhikuStepAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepAddressActivityPresenterImpl> zhikuStepAddressActivityPresenterProvider;

  public ZhikuStepAddressActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepAddressActivityPresenterImpl> zhikuStepAddressActivityPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null dependency surfaces
    // later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepAddressActivityPresenterProvider != null;
    this.zhikuStepAddressActivityPresenterProvider = zhikuStepAddressActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuStepAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call.
    instance.zhikuStepAddressActivityPresenter = zhikuStepAddressActivityPresenterProvider.get();
  }

  public static MembersInjector<ZhikuStepAddressActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepAddressActivityPresenterImpl> zhikuStepAddressActivityPresenterProvider) {
    return new ZhikuStepAddressActivity_MembersInjector(
        supertypeInjector, zhikuStepAddressActivityPresenterProvider);
  }
}
