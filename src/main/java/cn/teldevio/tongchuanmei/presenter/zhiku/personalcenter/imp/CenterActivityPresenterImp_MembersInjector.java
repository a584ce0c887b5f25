/*
 * Fills the four injected fields of CenterActivityPresenterImp: a user helper, a database helper
 * and two API services. Each injection asks every provider for a value and writes it straight into
 * the field. Those fields must therefore stay non-private and be reachable from this package;
 * making one private stops this class from compiling.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp;

import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CenterActivityPresenterImp_MembersInjector implements MembersInjector<CenterActivityPresenterImp> {
  private final Provider<UserHelper> mUserHelperProvider;
  private final Provider<DBHelper> mDBHelperProvider;
  private final Provider<ApiZhiKuService> mApiZhiKuServiceProvider;
  private final Provider<ApiHomeService> mApiHomeServiceProvider;

  public CenterActivityPresenterImp_MembersInjector(Provider<UserHelper> mUserHelperProvider,
      Provider<DBHelper> mDBHelperProvider,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
    assert mDBHelperProvider != null;
    this.mDBHelperProvider = mDBHelperProvider;
    assert mApiZhiKuServiceProvider != null;
    this.mApiZhiKuServiceProvider = mApiZhiKuServiceProvider;
    assert mApiHomeServiceProvider != null;
    this.mApiHomeServiceProvider = mApiHomeServiceProvider;
  }

  @Override
  public void injectMembers(CenterActivityPresenterImp instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is read again on each call. Whether repeated injections share one object
    // depends on how each binding is scoped, not on this class.
    instance.mUserHelper = mUserHelperProvider.get();
    instance.mDBHelper = mDBHelperProvider.get();
    instance.mApiZhiKuService = mApiZhiKuServiceProvider.get();
    instance.mApiHomeService = mApiHomeServiceProvider.get();
  }

  public static MembersInjector<CenterActivityPresenterImp> create(Provider<UserHelper> mUserHelperProvider,
      Provider<DBHelper> mDBHelperProvider,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    return new CenterActivityPresenterImp_MembersInjector(mUserHelperProvider, mDBHelperProvider, mApiZhiKuServiceProvider, mApiHomeServiceProvider);
  }
}
