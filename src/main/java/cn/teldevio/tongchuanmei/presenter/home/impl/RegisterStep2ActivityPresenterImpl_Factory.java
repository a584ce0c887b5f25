/*
 * Builds RegisterStep2ActivityPresenterImpl instances for Dagger in two steps: the constructor
 * receives the activity-scoped Context and the RxAppCompatActivity from their providers, then the
 * stored MembersInjector fills the presenter's injected fields. Each get() call builds a fresh
 * presenter, and nothing is cached here.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStep2ActivityPresenterImpl_Factory implements Factory<RegisterStep2ActivityPresenterImpl> {
  private final MembersInjector<RegisterStep2ActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public RegisterStep2ActivityPresenterImpl_Factory(
      MembersInjector<RegisterStep2ActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterStep2ActivityPresenterImpl get() {
    RegisterStep2ActivityPresenterImpl instance =
        new RegisterStep2ActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection has to follow construction, so the injected fields are still null while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterStep2ActivityPresenterImpl> create(
      MembersInjector<RegisterStep2ActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new RegisterStep2ActivityPresenterImpl_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
