/*
 * Dagger Factory that builds a new ChooseBirtnActivityPresrnterImpl on every get() call, taking
 * the Context and RxAppCompatActivity from their providers at that moment rather than when the
 * factory is created.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBirtnActivityPresrnterImpl_Factory implements Factory<ChooseBirtnActivityPresrnterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ChooseBirtnActivityPresrnterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and only fails with a NullPointerException when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChooseBirtnActivityPresrnterImpl get() {  
    return new ChooseBirtnActivityPresrnterImpl(contextProvider.get(), activityProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<ChooseBirtnActivityPresrnterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ChooseBirtnActivityPresrnterImpl_Factory(contextProvider, activityProvider);
  }
}
