/*
 * Dagger Factory for ZhiKuEngageActivityPresenterImpl that combines constructor and field
 * injection: each get() builds a new presenter from the current Context and RxAppCompatActivity,
 * then passes it to the MembersInjector so its @Inject service and helper fields are set before it
 * is returned.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiKuEngageActivityPresenterImpl_Factory implements Factory<ZhiKuEngageActivityPresenterImpl> {
  private final MembersInjector<ZhiKuEngageActivityPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ZhiKuEngageActivityPresenterImpl_Factory(MembersInjector<ZhiKuEngageActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhiKuEngageActivityPresenterImpl get() {  
    ZhiKuEngageActivityPresenterImpl instance = new ZhiKuEngageActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // This must run before the instance is returned; without it apiZhiKuService,
    // mApiUserInfoService and mUserHelper would stay null, and both network methods would throw a
    // NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZhiKuEngageActivityPresenterImpl> create(MembersInjector<ZhiKuEngageActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhiKuEngageActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
