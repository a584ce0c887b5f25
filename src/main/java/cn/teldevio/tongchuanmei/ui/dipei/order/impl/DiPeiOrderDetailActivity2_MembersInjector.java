/*
 * Injects a DiPeiOrderDetailActivity2. The supertype injector fills the BaseActivity fields first,
 * then the presenter field is set from its provider. create is the factory for this injector, and
 * injectMembers rejects a null activity with a NullPointerException.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiOrderDetailActivity2_MembersInjector
    implements MembersInjector<DiPeiOrderDetailActivity2> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public DiPeiOrderDetailActivity2_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null argument is not
    // caught here and fails later when used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderDetailActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are set before the subclass field, matching the order used by the
    // other injectors.
    supertypeInjector.injectMembers(instance);
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<DiPeiOrderDetailActivity2> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    return new DiPeiOrderDetailActivity2_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider);
  }
}
