/*
 * Dagger factory for LiveDetailPresenterImp. get() calls the constructor with a Context and an
 * RxAppCompatActivity from their providers, then runs the members injector so that mService is set
 * before the instance is returned.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailPresenterImp_Factory implements Factory<LiveDetailPresenterImp> {
  private final MembersInjector<LiveDetailPresenterImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public LiveDetailPresenterImp_Factory(
      MembersInjector<LiveDetailPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider shows up
    // later, when get() or injection uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveDetailPresenterImp get() {  
    LiveDetailPresenterImp instance =
        new LiveDetailPresenterImp(contextProvider.get(), activityProvider.get());
    // Injection has to follow construction because mService is a field, not a constructor
    // argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveDetailPresenterImp> create(
      MembersInjector<LiveDetailPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    return new LiveDetailPresenterImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
