/*
 * Dagger members injector for ZhikuStepNameActivity: it first lets the BaseActivity injector fill
 * the inherited members, then sets the presenter field from its provider. create is a static
 * factory that just calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepNameActivity_MembersInjector implements MembersInjector<ZhikuStepNameActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepNameActivityPresenterImpl>
      zhikuStepNameActivityPresenterImplProvider;

  public ZhikuStepNameActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider) {
    // These asserts run only when Java assertions are enabled; otherwise the arguments are stored
    // without a null check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepNameActivityPresenterImplProvider != null;
    this.zhikuStepNameActivityPresenterImplProvider = zhikuStepNameActivityPresenterImplProvider;
  }

  @Override
  public void injectMembers(ZhikuStepNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the activity's own field, so inherited state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it returns a new presenter depends on how the
    // provider is bound.
    instance.zhikuStepNameActivityPresenterImpl = zhikuStepNameActivityPresenterImplProvider.get();
  }

  public static MembersInjector<ZhikuStepNameActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider) {
    return new ZhikuStepNameActivity_MembersInjector(
        supertypeInjector, zhikuStepNameActivityPresenterImplProvider);
  }
}
