/*
 * Factory that returns a new WordSizeSettingActivyPresenterImp on every get(), built from a
 * context and an activity supplied by the two providers. That presenter has no injected fields, so
 * no members injector is applied.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSizeSettingActivyPresenterImp_Factory implements Factory<WordSizeSettingActivyPresenterImp> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public WordSizeSettingActivyPresenterImp_Factory(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // Null providers are caught here only with Java assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WordSizeSettingActivyPresenterImp get() {
    return new WordSizeSettingActivyPresenterImp(contextProvider.get(), activityProvider.get());
  }

  /**
   * Static helper returning a factory over the given providers.
   */
  public static Factory<WordSizeSettingActivyPresenterImp> create(
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new WordSizeSettingActivyPresenterImp_Factory(contextProvider, activityProvider);
  }
}
