/*
 * Fills HomeTabFragment's injected fields for Dagger. It keeps one Provider per dependency and
 * injects the HomeBaseFragment members through the supertype injector. It then assigns the image
 * loader, presenter and helper fields in turn. The constructor only stores the providers, so
 * nothing is resolved until injectMembers runs; create simply wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.presenter.home.impl.HomeTabPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final MembersInjector<HomeBaseFragment> supertypeInjector;
  /**
   * Providers are stored rather than values, so each injectMembers call asks for every dependency
   * afresh; whether instances are shared depends on each provider's scope.
   */
  private final Provider<Picasso> picassoProvider;
  private final Provider<HomeTabPresenterImpl> mPresenterProvider;
  private final Provider<ToastUtil> toastUtilProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<NetWorkUtil> netWorkUtilProvider;
  private final Provider<ApiRegionService> mApiRegionServiceProvider;
  private final Provider<UserHelper> userHelperProvider;

  public HomeTabFragment_MembersInjector(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<HomeTabPresenterImpl> mPresenterProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    // An assert only runs when assertions are enabled; when they are off, a null provider is
    // stored and fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert toastUtilProvider != null;
    this.toastUtilProvider = toastUtilProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert netWorkUtilProvider != null;
    this.netWorkUtilProvider = netWorkUtilProvider;
    assert mApiRegionServiceProvider != null;
    this.mApiRegionServiceProvider = mApiRegionServiceProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(HomeTabFragment instance) {
    // This explicit check throws even when assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so the HomeBaseFragment fields are set before the
    // fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // Each field is assigned directly, so these fields in HomeTabFragment must not be private.
    instance.picasso = picassoProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.toastUtil = toastUtilProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.netWorkUtil = netWorkUtilProvider.get();
    instance.mApiRegionService = mApiRegionServiceProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  /**
   * The argument order mirrors the constructor; all the parameter types differ, so a mismatched
   * order would fail to compile.
   */
  public static MembersInjector<HomeTabFragment> create(
      MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<HomeTabPresenterImpl> mPresenterProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    return new HomeTabFragment_MembersInjector(
        supertypeInjector,
        picassoProvider,
        mPresenterProvider,
        toastUtilProvider,
        dbHelperProvider,
        netWorkUtilProvider,
        mApiRegionServiceProvider,
        userHelperProvider);
  }
}
