/*
 * Builds CollectionActivityPresenterImpl instances by calling its constructor with an activity
 * context and an RxAppCompatActivity taken from providers. It then fills the presenter's injected
 * fields through the members injector. Construction has to come before injection, so the
 * constructor runs while apiCollectionServicce and dbHelper are still null.
 */
package cn.teldevio.tongchuanmei.presenter.collection.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionActivityPresenterImpl_Factory implements Factory<CollectionActivityPresenterImpl> {
  private final MembersInjector<CollectionActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;
  public CollectionActivityPresenterImpl_Factory(MembersInjector<CollectionActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These assert checks run only when Java assertions are enabled; otherwise a null provider
    // fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CollectionActivityPresenterImpl get() {  
    // Each get() builds a new presenter and queries both providers again.
    CollectionActivityPresenterImpl instance = new CollectionActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CollectionActivityPresenterImpl> create(MembersInjector<CollectionActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new CollectionActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
