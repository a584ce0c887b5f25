/*
 * Dagger Factory that builds a SystemInfoActivityPresenterImpl: get() calls the constructor with
 * the context and activity from their providers, then runs the members injector to fill
 * apiCollectionServicce. Each get() makes a new instance.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class SystemInfoActivityPresenterImpl_Factory implements Factory<SystemInfoActivityPresenterImpl> {
  private final MembersInjector<SystemInfoActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public SystemInfoActivityPresenterImpl_Factory(MembersInjector<SystemInfoActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts reject null arguments only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SystemInfoActivityPresenterImpl get() {  
    SystemInfoActivityPresenterImpl instance =
        new SystemInfoActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Injection must follow construction; skipping it leaves apiCollectionServicce null, and every
    // request in the presenter then fails.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SystemInfoActivityPresenterImpl> create(MembersInjector<SystemInfoActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new SystemInfoActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
