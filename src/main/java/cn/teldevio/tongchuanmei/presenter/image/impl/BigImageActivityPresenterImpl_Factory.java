/*
 * Dagger factory for BigImageActivityPresenterImpl: get() pulls the activity-scoped Context and
 * the RxAppCompatActivity from their providers and passes them to the constructor. No members
 * injector is involved, because the presenter has no injected fields, and each call returns a new
 * presenter.
 */
package cn.teldevio.tongchuanmei.presenter.image.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigImageActivityPresenterImpl_Factory implements Factory<BigImageActivityPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BigImageActivityPresenterImpl_Factory(
      Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    // These null checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BigImageActivityPresenterImpl get() {
    return new BigImageActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<BigImageActivityPresenterImpl> create(
      Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new BigImageActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
