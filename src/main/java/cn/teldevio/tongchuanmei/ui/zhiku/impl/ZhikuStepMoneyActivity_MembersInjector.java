/*
 * Dagger members injector for ZhikuStepMoneyActivity: it first runs the BaseActivity injector on
 * the instance, then assigns a presenter obtained from the provider to the activity's field. Both
 * dependencies are fixed at construction, through create or the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepMoneyActivity_MembersInjector implements MembersInjector<ZhikuStepMoneyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider;

  public ZhikuStepMoneyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider) {
    // These asserts only fire when Java assertions are enabled; otherwise null arguments are
    // stored as they are.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepNameActivityPresenterImplProvider != null;
    this.zhikuStepNameActivityPresenterImplProvider = zhikuStepNameActivityPresenterImplProvider;
  }

  @Override
  public void injectMembers(ZhikuStepMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // provider.get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.zhikuStepNameActivityPresenterImpl =
        zhikuStepNameActivityPresenterImplProvider.get();
  }

  public static MembersInjector<ZhikuStepMoneyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider) {
    return new ZhikuStepMoneyActivity_MembersInjector(supertypeInjector, zhikuStepNameActivityPresenterImplProvider);
  }
}
