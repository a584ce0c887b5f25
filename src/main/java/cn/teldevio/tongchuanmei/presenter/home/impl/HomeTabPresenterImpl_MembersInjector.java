/*
 * Dagger MembersInjector that fills the five @Inject fields of HomeTabPresenterImpl from their
 * providers. The factory calls it right after the constructor, before the presenter is used.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabPresenterImpl_MembersInjector
    implements MembersInjector<HomeTabPresenterImpl> {
  private final Provider<ApiHomeService> apiHomeServiceProvider;
  private final Provider<ApiZhiKuService> mApiZhiKuServiceProvider;
  private final Provider<NetWorkUtil> mNetWorkUtilProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<UserHelper> userHelperProvider;

  public HomeTabPresenterImpl_MembersInjector(
      Provider<ApiHomeService> apiHomeServiceProvider,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider,
      Provider<NetWorkUtil> mNetWorkUtilProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    // Assertions are skipped unless they are enabled at runtime, so a null provider would only
    // fail later, when injectMembers calls get on it.
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
    assert mApiZhiKuServiceProvider != null;
    this.mApiZhiKuServiceProvider = mApiZhiKuServiceProvider;
    assert mNetWorkUtilProvider != null;
    this.mNetWorkUtilProvider = mNetWorkUtilProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(HomeTabPresenterImpl instance) {
    // Rejects a null target explicitly so the failure names the cause rather than surfacing as a
    // field access on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls a fresh value from every provider. Whether two presenters share a service
    // depends on how each provider is scoped.
    instance.apiHomeService = apiHomeServiceProvider.get();
    instance.mApiZhiKuService = mApiZhiKuServiceProvider.get();
    instance.mNetWorkUtil = mNetWorkUtilProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<HomeTabPresenterImpl> create(
      Provider<ApiHomeService> apiHomeServiceProvider,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider,
      Provider<NetWorkUtil> mNetWorkUtilProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    return new HomeTabPresenterImpl_MembersInjector(
        apiHomeServiceProvider,
        mApiZhiKuServiceProvider,
        mNetWorkUtilProvider,
        dbHelperProvider,
        userHelperProvider);
  }
}
