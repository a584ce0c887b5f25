/*
 * Fills the injected fields of a BaoliaoActivity. injectMembers rejects a null instance, runs the
 * BaseActivity injector first, and then sets picasso, userHelper and the presenter from their
 * providers. create is a static factory that calls the same constructor.
 */
package cn.teldevio.tongchuanmei.ui.function.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.function.impl.BaolaioActivityPresenterImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoActivity_MembersInjector implements MembersInjector<BaoliaoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<BaolaioActivityPresenterImp> baolaioActivityPresenterImpProvider;

  public BaoliaoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<BaolaioActivityPresenterImp> baolaioActivityPresenterImpProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails with an exception at its first get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert baolaioActivityPresenterImpProvider != null;
    this.baolaioActivityPresenterImpProvider = baolaioActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(BaoliaoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's three fields, with one get call on
    // each provider per injection.
    supertypeInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.baolaioActivityPresenterImp = baolaioActivityPresenterImpProvider.get();
  }

  public static MembersInjector<BaoliaoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<BaolaioActivityPresenterImp> baolaioActivityPresenterImpProvider) {
    return new BaoliaoActivity_MembersInjector(
        supertypeInjector, picassoProvider, userHelperProvider, baolaioActivityPresenterImpProvider);
  }
}
