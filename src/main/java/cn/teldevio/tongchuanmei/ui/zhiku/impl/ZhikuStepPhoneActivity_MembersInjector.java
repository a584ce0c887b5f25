/*
 * Dagger members injector for ZhikuStepPhoneActivity: it runs the BaseActivity injector for the
 * inherited members, then fills the presenter field from its provider. create is a static factory
 * that only calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepPhoneActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepPhoneActivity_MembersInjector
    implements MembersInjector<ZhikuStepPhoneActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepPhoneActivityPresenterImpl> zhikuStepPhoneActivityPresenterProvider;

  public ZhikuStepPhoneActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepPhoneActivityPresenterImpl> zhikuStepPhoneActivityPresenterProvider) {
    // The asserts run only with Java assertions enabled; without them the arguments are stored
    // without a null check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepPhoneActivityPresenterProvider != null;
    this.zhikuStepPhoneActivityPresenterProvider = zhikuStepPhoneActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuStepPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so the base-class members are set before the activity's own
    // field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it hands back a new presenter depends on the
    // provider's binding.
    instance.zhikuStepPhoneActivityPresenter = zhikuStepPhoneActivityPresenterProvider.get();
  }

  public static MembersInjector<ZhikuStepPhoneActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepPhoneActivityPresenterImpl> zhikuStepPhoneActivityPresenterProvider) {
    return new ZhikuStepPhoneActivity_MembersInjector(
        supertypeInjector, zhikuStepPhoneActivityPresenterProvider);
  }
}
