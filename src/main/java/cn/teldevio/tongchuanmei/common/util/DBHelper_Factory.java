/*
 * Dagger factory that builds a new DBHelper from the provided Context on every get(), so each call
 * opens its own database session; it does no caching itself.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBHelper_Factory implements Factory<DBHelper> {
  private final Provider<Context> contextProvider;

  public DBHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHelper get() {
    return new DBHelper(contextProvider.get());
  }

  public static Factory<DBHelper> create(Provider<Context> contextProvider) {
    return new DBHelper_Factory(contextProvider);
  }
}
