/*
 * Creates ToastUtil instances for dependency injection. It asks the context provider for a Context
 * on every get() call, so each call builds a new ToastUtil.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastUtil_Factory implements Factory<ToastUtil> {
  private final Provider<Context> contextProvider;

  public ToastUtil_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastUtil get() {  
    return new ToastUtil(contextProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static Factory<ToastUtil> create(Provider<Context> contextProvider) {  
    return new ToastUtil_Factory(contextProvider);
  }
}
