/*
 * Builds a SubscriptionActivityPersenterImpl for Dagger in two steps: the constructor receives a
 * context and an activity from providers, then the members injector fills its service and database
 * fields. Each get() returns a new instance.
 */
package cn.teldevio.tongchuanmei.presenter.subscription.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionActivityPersenterImpl_Factory implements Factory<SubscriptionActivityPersenterImpl> {
  private final MembersInjector<SubscriptionActivityPersenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public SubscriptionActivityPersenterImpl_Factory(MembersInjector<SubscriptionActivityPersenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null argument fails
    // later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubscriptionActivityPersenterImpl get() {  
    SubscriptionActivityPersenterImpl instance =
      new SubscriptionActivityPersenterImpl(contextProvider.get(), activityProvider.get());
    // Must follow construction: the service and database fields stay null until this call, and
    // every data method uses them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubscriptionActivityPersenterImpl> create(MembersInjector<SubscriptionActivityPersenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // Static entry point with the same effect as calling the constructor.
    return new SubscriptionActivityPersenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
