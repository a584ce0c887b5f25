/*
 * Fills the order list fragment's injected fields. injectMembers first runs the HomeBaseFragment
 * injector so the inherited fields are set, and then assigns one value from each provider to the
 * presenter and user helper fields. The constructor asserts that every dependency is non-null, a
 * check that runs only when assertions are enabled. create is a static factory taking the same
 * three arguments. A null instance throws NullPointerException before any injection happens.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuOrderListFragment_MembersInjector
    implements MembersInjector<ZhiKuOrderListFragment> {
  private final MembersInjector<HomeBaseFragment> supertypeInjector;
  private final Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuOrderListFragment_MembersInjector(
      MembersInjector<HomeBaseFragment> supertypeInjector,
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
  public void injectMembers(ZhiKuOrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's presenter and user helper.
    supertypeInjector.injectMembers(instance);
    instance.zhiKuOrderPresenter = zhiKuOrderPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuOrderListFragment> create(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterProvider,
      Provider<UserHelper> userHelperProvider) {
    return new ZhiKuOrderListFragment_MembersInjector(
        supertypeInjector, zhiKuOrderPresenterProvider, userHelperProvider);
  }
}
