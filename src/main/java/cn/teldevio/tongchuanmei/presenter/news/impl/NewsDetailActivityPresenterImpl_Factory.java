/*
 * Dagger Factory that builds NewsDetailActivityPresenterImpl. get calls the constructor with the
 * current Context and RxAppCompatActivity from their providers, then runs the members injector to
 * set apiNewsService and mUserHelper. Those fields stay null until that second step, so the
 * constructor cannot use them, and each get call yields a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.news.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailActivityPresenterImpl_Factory implements Factory<NewsDetailActivityPresenterImpl> {
  private final MembersInjector<NewsDetailActivityPresenterImpl>
      membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public NewsDetailActivityPresenterImpl_Factory(
      MembersInjector<NewsDetailActivityPresenterImpl>
          membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise they fail later
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewsDetailActivityPresenterImpl get() {
    NewsDetailActivityPresenterImpl instance =
        new NewsDetailActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that pairs the members injector with the two providers in a new factory.
   */
  public static Factory<NewsDetailActivityPresenterImpl> create(
      MembersInjector<NewsDetailActivityPresenterImpl>
          membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new NewsDetailActivityPresenterImpl_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
