/*
 * Fills the injectable fields of a CreateDiPeiOrderActivityStep2 for Dagger. The BaseActivity
 * injector runs first, then orderPresenter receives an instance from its provider; the activity's
 * inject method needs this field set before it calls attachView.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDiPeiOrderActivityStep2_MembersInjector
    implements MembersInjector<CreateDiPeiOrderActivityStep2> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> orderPresenterProvider;

  public CreateDiPeiOrderActivityStep2_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> orderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  @Override
  public void injectMembers(CreateDiPeiOrderActivityStep2 instance) {
    // A null instance is rejected with a NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again; whether that yields a shared or a fresh
    // presenter depends on the provider's binding.
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static MembersInjector<CreateDiPeiOrderActivityStep2> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> orderPresenterProvider) {
    return new CreateDiPeiOrderActivityStep2_MembersInjector(
        supertypeInjector, orderPresenterProvider);
  }
}
