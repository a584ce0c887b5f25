/*
 * Dagger factory for LivePresenterImp. get() builds the presenter from the Context and
 * RxAppCompatActivity providers, then runs the members injector so that mService is set before the
 * instance is returned.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenterImp_Factory implements Factory<LivePresenterImp> {
  private final MembersInjector<LivePresenterImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public LivePresenterImp_Factory(
      MembersInjector<LivePresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is only
    // noticed when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LivePresenterImp get() {  
    LivePresenterImp instance =
        new LivePresenterImp(contextProvider.get(), activityProvider.get());
    // Injection follows construction because mService is a field, so it is still null while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LivePresenterImp> create(
      MembersInjector<LivePresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    return new LivePresenterImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
