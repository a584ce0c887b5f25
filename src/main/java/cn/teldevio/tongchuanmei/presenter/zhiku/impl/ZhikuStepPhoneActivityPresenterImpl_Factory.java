/*
 * Supplies ZhikuStepPhoneActivityPresenterImpl instances by calling its constructor with values
 * read from a Context provider and an activity provider. No members injector is needed, because
 * the presenter takes all of its dependencies through the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhikuStepPhoneActivityPresenterImpl_Factory implements Factory<ZhikuStepPhoneActivityPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * The asserts reject null providers only when assertions are enabled.
   */
  public ZhikuStepPhoneActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhikuStepPhoneActivityPresenterImpl get() {  
    // Each call makes a new presenter and reads both providers again.
    return new ZhikuStepPhoneActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<ZhikuStepPhoneActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhikuStepPhoneActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
