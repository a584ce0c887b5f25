/*
 * Fills the three @Inject fields of SubscriptionActivityPersenterImpl from providers. It writes
 * those package-private fields directly, which works only because it is in the same package. The
 * factory calls it right after construction.
 */
package cn.teldevio.tongchuanmei.presenter.subscription.impl;

import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivityPersenterImpl_MembersInjector implements MembersInjector<SubscriptionActivityPersenterImpl> {
  private final Provider<ApiHomeService> apiHomeServiceProvider;
  private final Provider<ApiRegionService> apiRegionServiceProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public SubscriptionActivityPersenterImpl_MembersInjector(Provider<ApiHomeService> apiHomeServiceProvider, Provider<ApiRegionService> apiRegionServiceProvider, Provider<DBHelper> dbHelperProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider fails at
    // the first injectMembers call.
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
    assert apiRegionServiceProvider != null;
    this.apiRegionServiceProvider = apiRegionServiceProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(SubscriptionActivityPersenterImpl instance) {  
    // A null instance fails at once with a clear NullPointerException, not one raised by the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same object comes back depends on that
    // provider.
    instance.apiHomeService = apiHomeServiceProvider.get();
    instance.apiRegionService = apiRegionServiceProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<SubscriptionActivityPersenterImpl> create(Provider<ApiHomeService> apiHomeServiceProvider, Provider<ApiRegionService> apiRegionServiceProvider, Provider<DBHelper> dbHelperProvider) {  
    // Static entry point with the same effect as calling the constructor.
    return new SubscriptionActivityPersenterImpl_MembersInjector(apiHomeServiceProvider, apiRegionServiceProvider, dbHelperProvider);
  }
}
