/*
 * Factory that creates a new SystemsetActivityPresenterImp on each get(), passing a context and an
 * activity taken from the two providers. No members injector is involved, since that presenter has
 * only constructor injection.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemsetActivityPresenterImp_Factory implements Factory<SystemsetActivityPresenterImp> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public SystemsetActivityPresenterImp_Factory(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // Null providers are rejected here only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SystemsetActivityPresenterImp get() {
    return new SystemsetActivityPresenterImp(contextProvider.get(), activityProvider.get());
  }

  /**
   * Static helper returning a factory over the given providers.
   */
  public static Factory<SystemsetActivityPresenterImp> create(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new SystemsetActivityPresenterImp_Factory(contextProvider, activityProvider);
  }
}
