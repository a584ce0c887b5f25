/*
 * Fills the six @Inject fields of MainActivityPresenterImpl from one provider each. The
 * constructor stores the providers; injectMembers then calls every provider once per presenter and
 * writes the results straight into the fields. This works because the injector lives in the
 * presenter's package and the fields have package access. create is a static wrapper around the
 * constructor.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.api.UpdateApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_MembersInjector
    implements MembersInjector<MainActivityPresenterImpl> {
  private final Provider<ApiHomeService> apiHomeServiceProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<ApiRegionService> apiRegionServiceProvider;
  private final Provider<UpdateApiService> updateApiServiceProvider;
  private final Provider<NetWorkUtil> netWorkUtilProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public MainActivityPresenterImpl_MembersInjector(
      Provider<ApiHomeService> apiHomeServiceProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ApiRegionService> apiRegionServiceProvider,
      Provider<UpdateApiService> updateApiServiceProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> mUserHelperProvider) {
    // As in the factory, these null checks take effect only when assertions are enabled.
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert apiRegionServiceProvider != null;
    this.apiRegionServiceProvider = apiRegionServiceProvider;
    assert updateApiServiceProvider != null;
    this.updateApiServiceProvider = updateApiServiceProvider;
    assert netWorkUtilProvider != null;
    this.netWorkUtilProvider = netWorkUtilProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(MainActivityPresenterImpl instance) {
    // A null target fails at once with an explicit message instead of a bare NullPointerException
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again for every injected presenter; whether it returns a shared or a
    // new object depends on how that provider is bound. All six fields are written in turn, so
    // none is left unset once this returns.
    instance.apiHomeService = apiHomeServiceProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.apiRegionService = apiRegionServiceProvider.get();
    instance.updateApiService = updateApiServiceProvider.get();
    instance.netWorkUtil = netWorkUtilProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<MainActivityPresenterImpl> create(
      Provider<ApiHomeService> apiHomeServiceProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ApiRegionService> apiRegionServiceProvider,
      Provider<UpdateApiService> updateApiServiceProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new MainActivityPresenterImpl_MembersInjector(
        apiHomeServiceProvider,
        dbHelperProvider,
        apiRegionServiceProvider,
        updateApiServiceProvider,
        netWorkUtilProvider,
        mUserHelperProvider);
  }
}
