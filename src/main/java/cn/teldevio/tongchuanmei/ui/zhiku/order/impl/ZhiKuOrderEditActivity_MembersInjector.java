/*
 * Dagger members injector for ZhiKuOrderEditActivity. injectMembers runs the BaseActivity injector
 * first and then sets userHelper and zhiKuOrderPresenter from their providers, calling get() once
 * each time it injects. The constructor takes the providers in that order, and create is a static
 * factory that passes them through unchanged.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuOrderEditActivity_MembersInjector implements MembersInjector<ZhiKuOrderEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;

  public ZhiKuOrderEditActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert zhiKuOrderPresenterProvider != null;
    this.zhiKuOrderPresenterProvider = zhiKuOrderPresenterProvider;
  }

  @Override
  public void injectMembers(ZhiKuOrderEditActivity instance) {  
    // A null instance fails here with a clear message before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first, so the BaseActivity members are set before the edit activity's
    // own fields.
    supertypeInjector.injectMembers(instance);
    instance.userHelper = userHelperProvider.get();
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
  }

  public static MembersInjector<ZhiKuOrderEditActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider) {  
      return new ZhiKuOrderEditActivity_MembersInjector(supertypeInjector, userHelperProvider, zhiKuOrderPresenterProvider);
  }
}
