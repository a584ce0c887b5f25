/*
 * Creates UserHelper instances for dependency injection. get() asks the context provider each time
 * and builds a new UserHelper, which keeps that context's application context.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelper_Factory implements Factory<UserHelper> {
  private final Provider<Context> contextProvider;

  public UserHelper_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserHelper get() {  
    return new UserHelper(contextProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static Factory<UserHelper> create(Provider<Context> contextProvider) {  
    return new UserHelper_Factory(contextProvider);
  }
}
