/*
 * Fills the accept activity's injected members. Everything BaseActivity needs is injected first
 * through the supertype injector, and then the presenter field is set from its provider. The
 * constructor asserts reject null arguments only when assertions are enabled. create is a static
 * shortcut for the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuOrderAcceptActivity_MembersInjector implements MembersInjector<ZhikuOrderAcceptActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;

  public ZhikuOrderAcceptActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhiKuOrderPresenterProvider != null;
    this.zhiKuOrderPresenterProvider = zhiKuOrderPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuOrderAcceptActivity instance) {
    // A null instance is refused with an explicit exception instead of failing later on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, so the presenter field is set after them.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again; whether this yields a shared or a new presenter depends on
    // the provider's binding.
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
  }

  public static MembersInjector<ZhikuOrderAcceptActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {
    return new ZhikuOrderAcceptActivity_MembersInjector(supertypeInjector, zhiKuOrderPresenterProvider);
  }
}
