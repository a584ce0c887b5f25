/*
 * Supplies field injection for ZhiKuDetailDatumActivity through Dagger's MembersInjector. The
 * injector for BaseActivity runs first, then the presenter and user helper fields are each filled
 * from their provider. The static create method builds an instance from the same three
 * dependencies the constructor takes.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.detail.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuDetailDatumActivity_MembersInjector
    implements MembersInjector<ZhiKuDetailDatumActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public ZhiKuDetailDatumActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null
    // dependency is stored and fails later, on injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuDetailDatumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so anything BaseActivity
    // needs is already set when the subclass fields arrive.
    supertypeInjector.injectMembers(instance);
    // Each call takes a fresh get() from the provider; whether the instance is shared depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<ZhiKuDetailDatumActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new ZhiKuDetailDatumActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
