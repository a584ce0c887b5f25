/*
 * Dagger members injector for DiPeiOrderListFragment, which uses the same MyOrderPresenterImpl
 * type as the order detail page. injectMembers rejects null, lets the HomeBaseFragment injector
 * fill the inherited fields, then assigns mPresenter. create is a static factory over the
 * constructor.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomeBaseFragment's members first, then mPresenter from the providers.
 */
public final class DiPeiOrderListFragment_MembersInjector implements MembersInjector<DiPeiOrderListFragment> {
  private final MembersInjector<HomeBaseFragment> supertypeInjector;
  private final Provider<MyOrderPresenterImpl> mPresenterProvider;

  public DiPeiOrderListFragment_MembersInjector(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<MyOrderPresenterImpl> mPresenterProvider) {
    // Asserts run only when the VM is started with -ea; without it a null provider is stored and
    // first fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, mPresenter is left unset.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DiPeiOrderListFragment> create(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<MyOrderPresenterImpl> mPresenterProvider) {
    return new DiPeiOrderListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
