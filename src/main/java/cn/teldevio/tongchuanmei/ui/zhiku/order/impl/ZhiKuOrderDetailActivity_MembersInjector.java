/*
 * Dagger members injector for ZhiKuOrderDetailActivity. injectMembers first runs the BaseActivity
 * injector and then sets zhiKuOrderPresenter and userHelper from their providers. It calls get()
 * once per injection, so whether an instance is shared depends on each provider's scope. create is
 * a static factory that does the same as the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuOrderDetailActivity_MembersInjector implements MembersInjector<ZhiKuOrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuOrderDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider, Provider<UserHelper> userHelperProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhiKuOrderPresenterProvider != null;
    this.zhiKuOrderPresenterProvider = zhiKuOrderPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuOrderDetailActivity instance) {  
    // A null instance fails here with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields from the supertype are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuOrderDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider, Provider<UserHelper> userHelperProvider) {  
      return new ZhiKuOrderDetailActivity_MembersInjector(supertypeInjector, zhiKuOrderPresenterProvider, userHelperProvider);
  }
}
