/*
 * Dagger Factory that returns a new ZhikuStepBankcarActivityPresenterImpl on each get() call,
 * reading the Context and RxAppCompatActivity from their providers only at that point; no field
 * injection follows.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhikuStepBankcarActivityPresenterImpl_Factory implements Factory<ZhikuStepBankcarActivityPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ZhikuStepBankcarActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhikuStepBankcarActivityPresenterImpl get() {  
    return new ZhikuStepBankcarActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  /**
   * Static creator that gives the same result as the constructor.
   */
  public static Factory<ZhikuStepBankcarActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhikuStepBankcarActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
