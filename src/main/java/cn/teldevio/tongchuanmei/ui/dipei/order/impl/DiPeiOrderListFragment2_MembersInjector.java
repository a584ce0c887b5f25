/*
 * Dagger injector for the order list fragment. On each call it first fills the HomeBaseFragment
 * fields through the supertype injector, then sets diPeiOrderPresenter to a value from its
 * provider. create() is the factory that builds the injector from those two parts.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiOrderListFragment2_MembersInjector implements MembersInjector<DiPeiOrderListFragment2> {
  private final MembersInjector<HomeBaseFragment> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public DiPeiOrderListFragment2_MembersInjector(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderListFragment2 instance) {
    // A null fragment is rejected at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's field, so base-class members are in place
    // first.
    supertypeInjector.injectMembers(instance);
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<DiPeiOrderListFragment2> create(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    return new DiPeiOrderListFragment2_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider);
  }
}
