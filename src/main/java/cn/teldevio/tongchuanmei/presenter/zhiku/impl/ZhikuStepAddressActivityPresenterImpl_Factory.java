/*
 * Dagger Factory that returns a new ZhikuStepAddressActivityPresenterImpl on each get() call,
 * reading the Context and RxAppCompatActivity from their providers only at that point; no field
 * injection follows.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhikuStepAddressActivityPresenterImpl_Factory implements Factory<ZhikuStepAddressActivityPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ZhikuStepAddressActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhikuStepAddressActivityPresenterImpl get() {  
    return new ZhikuStepAddressActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  /**
   * Static creator that gives the same result as the constructor.
   */
  public static Factory<ZhikuStepAddressActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhikuStepAddressActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
