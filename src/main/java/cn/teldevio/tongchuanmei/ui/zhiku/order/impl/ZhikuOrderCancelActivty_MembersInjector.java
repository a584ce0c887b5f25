/*
 * Injects ZhikuOrderCancelActivty. BaseActivity's members go in first through the supertype
 * injector, and then the presenter and UserHelper fields are filled from their providers. The
 * constructor asserts that each argument is non-null, which is checked only when assertions are
 * enabled. create is a static alternative to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuOrderCancelActivty_MembersInjector implements MembersInjector<ZhikuOrderCancelActivty> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhikuOrderCancelActivty_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider,
      Provider<UserHelper> userHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhiKuOrderPresenterProvider != null;
    this.zhiKuOrderPresenterProvider = zhiKuOrderPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhikuOrderCancelActivty instance) {
    // A null instance throws at once with a descriptive message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider again; whether that yields a shared instance
    // depends on the provider's binding.
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
    // userHelper is the object tokenfailure uses to clear the stored user data.
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhikuOrderCancelActivty> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider,
      Provider<UserHelper> userHelperProvider) {
    return new ZhikuOrderCancelActivty_MembersInjector(supertypeInjector, zhiKuOrderPresenterProvider, userHelperProvider);
  }
}
