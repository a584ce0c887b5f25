/*
 * Dagger members injector for ZhiKuEngageActivity. injectMembers runs the BaseActivity injector
 * first, then fills the presenter, Picasso and UserHelper fields, each from its own provider.
 * create builds the injector from the same four arguments. The constructor's null checks are
 * asserts and run only with assertions enabled.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhiKuEngageActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuEngageActivity_MembersInjector implements MembersInjector<ZhiKuEngageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhiKuEngageActivityPresenterImpl> zhiKuEngageActivityPresenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuEngageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuEngageActivityPresenterImpl> zhiKuEngageActivityPresenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<UserHelper> userHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhiKuEngageActivityPresenterProvider != null;
    this.zhiKuEngageActivityPresenterProvider = zhiKuEngageActivityPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuEngageActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own three fields.
    supertypeInjector.injectMembers(instance);
    // Each field takes whatever its provider returns from get(); whether that is a new or a shared
    // object is decided by the binding that supplied the provider.
    instance.zhiKuEngageActivityPresenter = zhiKuEngageActivityPresenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuEngageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ZhiKuEngageActivityPresenterImpl> zhiKuEngageActivityPresenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<UserHelper> userHelperProvider) {
    return new ZhiKuEngageActivity_MembersInjector(supertypeInjector, zhiKuEngageActivityPresenterProvider, picassoProvider, userHelperProvider);
  }
}
