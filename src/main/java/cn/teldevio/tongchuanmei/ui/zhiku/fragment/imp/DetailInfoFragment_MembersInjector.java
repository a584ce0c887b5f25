/*
 * Dagger members injector for DetailInfoFragment. It fills BaseFragment's fields through the
 * supertype injector, then assigns a CenterActivityPresenterImp to the fragment's mPresenter. It
 * works on a fragment instance that already exists.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp;

import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's members first, then mPresenter from the providers.
 */
public final class DetailInfoFragment_MembersInjector implements MembersInjector<DetailInfoFragment> {
  /**
   * Injector for members declared on BaseFragment; it always runs before mPresenter is set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;

  public DetailInfoFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DetailInfoFragment instance) {
    // A null fragment is refused before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DetailInfoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider) {
    // Builds the injector from the BaseFragment injector and the presenter provider, in
    // constructor order.
    return new DetailInfoFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
