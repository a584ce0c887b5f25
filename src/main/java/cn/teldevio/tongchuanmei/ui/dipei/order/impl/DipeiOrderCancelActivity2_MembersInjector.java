/*
 * Fills the injectable members of DipeiOrderCancelActivity2 for Dagger. injectMembers runs the
 * BaseActivity injector first, then takes the presenter from its Provider. create is a static
 * factory over the constructor. The constructor asserts that both arguments are non-null, which is
 * checked only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiOrderCancelActivity2_MembersInjector implements MembersInjector<DipeiOrderCancelActivity2> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public DipeiOrderCancelActivity2_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiOrderCancelActivity2 instance) {
    // A null instance fails here, before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether the presenter is shared depends on the provider's
    // scope.
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<DipeiOrderCancelActivity2> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    return new DipeiOrderCancelActivity2_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider);
  }
}
