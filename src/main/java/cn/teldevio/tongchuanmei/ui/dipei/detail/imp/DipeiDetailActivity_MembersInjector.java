/*
 * Sets the presenter and UserHelper fields of a DipeiDetailActivity after first running the
 * BaseActivity injector on the same instance. create passes its three arguments to the
 * constructor, whose asserts reject nulls only when Java assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiDetailActivity_MembersInjector implements MembersInjector<DipeiDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DiPeiCenterPresenterImp> mPresenterProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public DipeiDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DipeiDetailActivity instance) {
    // A null instance is rejected up front, before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector runs first, so fields declared on BaseActivity are set before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever its provider's get returns at this moment; nothing here caches the
    // value.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<DipeiDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new DipeiDetailActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
