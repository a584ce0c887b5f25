/*
 * Fills the injected fields of a GaojianActivity under Dagger's MembersInjector contract. The
 * constructor keeps an injector for BaseActivity and providers for the presenter and the user
 * helper. injectMembers runs the BaseActivity injector first, then assigns mPresenter and
 * mUserHelper from the providers. The static create method only wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaojianActivity_MembersInjector implements MembersInjector<GaojianActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public GaojianActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument shows
    // up later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(GaojianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, so the supertype injection has already
    // finished when mPresenter and mUserHelper are set.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope, not on this class.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<GaojianActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new GaojianActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
