/*
 * Dagger members injector for DiPeiOrderDetailActivity, which takes a MyOrderPresenterImpl.
 * injectMembers rejects null, lets the BaseActivity injector fill the inherited fields, then
 * assigns mPresenter from its provider. create is a static factory over the constructor.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class DiPeiOrderDetailActivity_MembersInjector implements MembersInjector<DiPeiOrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyOrderPresenterImpl> mPresenterProvider;

  public DiPeiOrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyOrderPresenterImpl> mPresenterProvider) {
    // Asserts run only when the VM is started with -ea; without it a null provider is stored and
    // first fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, mPresenter is left unset.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DiPeiOrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyOrderPresenterImpl> mPresenterProvider) {
    return new DiPeiOrderDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
