/*
 * Dagger factory that builds a new RegionalNewspapersPersenterImpl on each get(), taking a context
 * and a fragment from its two providers at that moment.
 */
package cn.teldevio.tongchuanmei.presenter.subscription.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalNewspapersPersenterImpl_Factory implements Factory<RegionalNewspapersPersenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxFragment> fragmentProvider;

  public RegionalNewspapersPersenterImpl_Factory(
      Provider<Context> contextProvider, Provider<RxFragment> fragmentProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RegionalNewspapersPersenterImpl get() {  
    return new RegionalNewspapersPersenterImpl(contextProvider.get(), fragmentProvider.get());
  }

  public static Factory<RegionalNewspapersPersenterImpl> create(
      Provider<Context> contextProvider, Provider<RxFragment> fragmentProvider) {  
    // Static entry point with the same effect as calling the constructor.
    return new RegionalNewspapersPersenterImpl_Factory(contextProvider, fragmentProvider);
  }
}
