/*
 * Fills the dependencies of the re-accept order screen. The constructor keeps the base-activity
 * injector and the presenter provider. injectMembers rejects a null instance, lets the
 * BaseActivity injector fill the inherited members first, then takes a presenter from the provider
 * for the zhiKuOrderPresenter field. create is a static shortcut for the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuOrderResetAcceptActivity_MembersInjector implements MembersInjector<ZhikuOrderResetAcceptActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;

  public ZhikuOrderResetAcceptActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhiKuOrderPresenterProvider != null;
    this.zhiKuOrderPresenterProvider = zhiKuOrderPresenterProvider;
  }

  @Override
  public void injectMembers(ZhikuOrderResetAcceptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether the presenter instance is shared depends on
    // the provider's scope.
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
  }

  public static MembersInjector<ZhikuOrderResetAcceptActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {  
      return new ZhikuOrderResetAcceptActivity_MembersInjector(supertypeInjector, zhiKuOrderPresenterProvider);
  }
}
