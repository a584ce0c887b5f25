/*
 * Dagger Factory for RegisterAgreementActivityPresenterImpl. Because that class uses only
 * constructor injection, get builds a new presenter from the current provider values with no
 * members-injection step.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAgreementActivityPresenterImpl_Factory implements Factory<RegisterAgreementActivityPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public RegisterAgreementActivityPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // The null checks run only with assertions enabled; with them off, a null provider fails later
    // when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterAgreementActivityPresenterImpl get() {
    return new RegisterAgreementActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<RegisterAgreementActivityPresenterImpl> create(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new RegisterAgreementActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
