/*
 * Performs member injection for DiPeiOrderStatusReleaseActivity: create() joins a BaseActivity
 * injector with a DiPeiOrderPresenterImpl provider, and injectMembers() fills inherited members
 * and then the field named presenter, not mPresenter.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then presenter from the providers.
 */
public final class DiPeiOrderStatusReleaseActivity_MembersInjector implements MembersInjector<DiPeiOrderStatusReleaseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> presenterProvider;

  public DiPeiOrderStatusReleaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> presenterProvider) {
    // These checks are evaluated only with assertions enabled; a null argument otherwise fails on
    // first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderStatusReleaseActivity instance) {
    // A null instance is rejected with a descriptive exception before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs first, so the activity's inherited members exist before its
    // presenter is set.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DiPeiOrderStatusReleaseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> presenterProvider) {
    return new DiPeiOrderStatusReleaseActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
