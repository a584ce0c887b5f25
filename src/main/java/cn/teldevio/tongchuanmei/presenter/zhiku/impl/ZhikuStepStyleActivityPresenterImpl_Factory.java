/*
 * Builds ZhikuStepStyleActivityPresenterImpl objects in two steps. The constructor receives the
 * context and activity from their providers, and the members injector then sets apiHomeService.
 * The order matters because getAllData needs that field, so a presenter is returned only after
 * both steps.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhikuStepStyleActivityPresenterImpl_Factory implements Factory<ZhikuStepStyleActivityPresenterImpl> {
  private final MembersInjector<ZhikuStepStyleActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * The asserts reject null collaborators only when assertions are enabled.
   */
  public ZhikuStepStyleActivityPresenterImpl_Factory(MembersInjector<ZhikuStepStyleActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhikuStepStyleActivityPresenterImpl get() {  
    // Each call reads both providers again and makes a new presenter.
    ZhikuStepStyleActivityPresenterImpl instance = new ZhikuStepStyleActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Without this call apiHomeService would stay null, and getAllData would fail on its first use
    // of it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZhikuStepStyleActivityPresenterImpl> create(MembersInjector<ZhikuStepStyleActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhikuStepStyleActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
