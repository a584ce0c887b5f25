/*
 * Dagger factory that builds a new NetWorkUtil from the provided Context on every get(), with no
 * caching here; create is a static shortcut for the constructor.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetWorkUtil_Factory implements Factory<NetWorkUtil> {
  private final Provider<Context> contextProvider;

  public NetWorkUtil_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetWorkUtil get() {
    return new NetWorkUtil(contextProvider.get());
  }

  public static Factory<NetWorkUtil> create(Provider<Context> contextProvider) {
    return new NetWorkUtil_Factory(contextProvider);
  }
}
