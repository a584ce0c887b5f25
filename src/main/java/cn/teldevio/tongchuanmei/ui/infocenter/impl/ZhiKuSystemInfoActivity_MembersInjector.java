/*
 * Fills ZhiKuSystemInfoActivity's injected fields for Dagger. injectMembers first runs the
 * BaseActivity injector on the same instance, then sets infoCenterPresenter and userHelper from
 * their providers. The activity reaches this through activityComponent.inject(this) in its inject
 * method, and its attachView call relies on infoCenterPresenter being set by then. create is a
 * static factory that takes the same three arguments as the constructor.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.infocenter.impl.InfoCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuSystemInfoActivity_MembersInjector implements MembersInjector<ZhiKuSystemInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<InfoCenterPresenterImpl> infoCenterPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuSystemInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InfoCenterPresenterImpl> infoCenterPresenterProvider,
      Provider<UserHelper> userHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored, and
    // injectMembers fails when it uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert infoCenterPresenterProvider != null;
    this.infoCenterPresenterProvider = infoCenterPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuSystemInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider, and whether that yields a new object depends on
    // how the provider is scoped.
    instance.infoCenterPresenter = infoCenterPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuSystemInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InfoCenterPresenterImpl> infoCenterPresenterProvider,
      Provider<UserHelper> userHelperProvider) {  return new ZhiKuSystemInfoActivity_MembersInjector(supertypeInjector, infoCenterPresenterProvider, userHelperProvider);
  }
}
