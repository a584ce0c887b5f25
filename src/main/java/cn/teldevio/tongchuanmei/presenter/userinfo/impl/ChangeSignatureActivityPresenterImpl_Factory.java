/*
 * Dagger factory for ChangeSignatureActivityPresenterImpl: each get() builds a new presenter from
 * the current context and activity provider values. Unlike the other presenter factories here, it
 * has no members injector, because the presenter has no injected fields.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeSignatureActivityPresenterImpl_Factory implements Factory<ChangeSignatureActivityPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public ChangeSignatureActivityPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // The null checks on the providers run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangeSignatureActivityPresenterImpl get() {
    return new ChangeSignatureActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<ChangeSignatureActivityPresenterImpl> create(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ChangeSignatureActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
