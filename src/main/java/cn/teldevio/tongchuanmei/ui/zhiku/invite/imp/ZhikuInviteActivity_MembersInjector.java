/*
 * Dagger members injector for ZhikuInviteActivity. It runs the BaseActivity injector, then writes
 * a CenterActivityPresenterImp into mPresenter. That presenter type is the same one the two
 * fragment injectors in this area receive.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.invite.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class ZhikuInviteActivity_MembersInjector implements MembersInjector<ZhikuInviteActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Source of the invite screen's presenter; each injection calls get() on it once.
   */
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;

  public ZhikuInviteActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuInviteActivity instance) {
    // Guards against a null activity before the superclass fields are injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ZhikuInviteActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider) {
    // Takes the same two dependencies as the constructor, in the same order, and returns the
    // injector.
    return new ZhikuInviteActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
