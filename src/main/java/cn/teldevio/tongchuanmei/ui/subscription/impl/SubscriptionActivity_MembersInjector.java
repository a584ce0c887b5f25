/*
 * Injects SubscriptionActivity. After the BaseActivity injector runs, it pulls a presenter, a
 * UserHelper and a DBHelper from their providers and assigns them to the activity's fields. The
 * four collaborators are fixed at construction, and create only forwards to the constructor. Each
 * injectMembers call asks every provider again, so whether the activity shares instances with
 * other objects depends on how those providers are scoped.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.SubscriptionActivityPersenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector
    implements MembersInjector<SubscriptionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubscriptionActivityPersenterImpl> subscriptionActivityPersenterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public SubscriptionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SubscriptionActivityPersenterImpl> subscriptionActivityPersenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    // Assertions check the providers only when they are enabled at run time; with them off, a null
    // provider fails at its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert subscriptionActivityPersenterProvider != null;
    this.subscriptionActivityPersenterProvider = subscriptionActivityPersenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then the three fields in a fixed order; a provider that
    // throws leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.subscriptionActivityPersenter = subscriptionActivityPersenterProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<SubscriptionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SubscriptionActivityPersenterImpl> subscriptionActivityPersenterProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new SubscriptionActivity_MembersInjector(
        supertypeInjector, subscriptionActivityPersenterProvider, userHelperProvider, dbHelperProvider);
  }
}
