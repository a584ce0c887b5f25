/*
 * Fills NewsListActivity's injected fields. injectMembers first runs the BaseActivity injector on
 * the same instance, then takes an ApiHomeService and a DBHelper from their providers and assigns
 * them. create only forwards to the constructor, whose asserts check the three arguments for null
 * only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiHomeService> mApiHomeServiceProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public NewsListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider,
      Provider<DBHelper> dbHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiHomeServiceProvider != null;
    this.mApiHomeServiceProvider = mApiHomeServiceProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so the base class's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mApiHomeService = mApiHomeServiceProvider.get();
    // The provider is asked on every injection, so whether instances are shared depends on its
    // scope.
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<NewsListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new NewsListActivity_MembersInjector(
        supertypeInjector, mApiHomeServiceProvider, dbHelperProvider);
  }
}
