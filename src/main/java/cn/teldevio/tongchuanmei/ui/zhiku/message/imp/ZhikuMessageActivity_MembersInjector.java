/*
 * Fills the injectable fields of a ZhikuMessageActivity. injectMembers first runs the BaseActivity
 * injector on the instance, then takes mPresenter and mUserHelper from their providers, so
 * base-class members are set before this class's own. create is a static factory taking the same
 * three dependencies as the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.message.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuMessageActivity_MembersInjector
    implements MembersInjector<ZhikuMessageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public ZhikuMessageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later with NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(ZhikuMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<ZhikuMessageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new ZhikuMessageActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
