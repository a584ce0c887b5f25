/*
 * Fills MainActivity's injectable fields from Dagger providers. The base-class injector runs
 * first, then each field receives the result of its provider's get(). The providers are fixed when
 * the injector is built, through the constructor or the static create factory, and are read again
 * on every injectMembers call. One injector can therefore serve many activity instances. Whether
 * each get() yields a new or a shared object depends on the provider's scoping, not on this class.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Injects the fields declared on BaseActivity, so superclass members are handled by their own
   * injector.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiRegionService> mApiRegionServiceProvider;
  private final Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider;
  private final Provider<MainActivityPresenterImpl> mPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<NetWorkUtil> netWorkUtilProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider,
      Provider<MainActivityPresenterImpl> mPresenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<DBHelper> dbHelperProvider) {
    // These checks are Java assertions, so they run only when assertions are enabled. Otherwise a
    // null provider is stored and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiRegionServiceProvider != null;
    this.mApiRegionServiceProvider = mApiRegionServiceProvider;
    assert moreLanguageActivityPresenterImpProvider != null;
    this.moreLanguageActivityPresenterImpProvider = moreLanguageActivityPresenterImpProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert netWorkUtilProvider != null;
    this.netWorkUtilProvider = netWorkUtilProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null with a descriptive message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so BaseActivity's members are set before MainActivity's
    // own.
    supertypeInjector.injectMembers(instance);
    // Each field gets its own get() call in turn. If a provider throws, the fields after it stay
    // unset.
    instance.mApiRegionService = mApiRegionServiceProvider.get();
    instance.moreLanguageActivityPresenterImp = moreLanguageActivityPresenterImpProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.netWorkUtil = netWorkUtilProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  /**
   * Static factory taking the same seven arguments as the constructor; it adds no checks of its
   * own.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider,
      Provider<MainActivityPresenterImpl> mPresenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mApiRegionServiceProvider, moreLanguageActivityPresenterImpProvider, mPresenterProvider, userHelperProvider, netWorkUtilProvider, dbHelperProvider);
  }
}
