/*
 * Dagger members injector for the activity. injectMembers first runs the BaseActivity injector on
 * the instance, then sets the presenter field from its provider. create is the factory that builds
 * it from those two dependencies.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepBankcarActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepBankcarActivity_MembersInjector implements MembersInjector<ZhikuStepBankcarActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepBankcarActivityPresenterImpl> zhikuStepBankcarActivityPresenterProvider;

  public ZhikuStepBankcarActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepBankcarActivityPresenterImpl> zhikuStepBankcarActivityPresenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepBankcarActivityPresenterProvider != null;
    this.zhikuStepBankcarActivityPresenterProvider = zhikuStepBankcarActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuStepBankcarActivity instance) {
    // A null instance fails here, with a message, before either injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider, so the provider's scoping decides whether
    // instances share one presenter.
    instance.zhikuStepBankcarActivityPresenter = zhikuStepBankcarActivityPresenterProvider.get();
  }

  public static MembersInjector<ZhikuStepBankcarActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepBankcarActivityPresenterImpl> zhikuStepBankcarActivityPresenterProvider) {
    return new ZhikuStepBankcarActivity_MembersInjector(supertypeInjector, zhikuStepBankcarActivityPresenterProvider);
  }
}
