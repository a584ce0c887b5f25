/*
 * Dagger factory for FeedBackListActivityPresenterImpl: get() creates a new presenter from the
 * context and activity providers, then runs the members injector to set apiUserInfoService and
 * userHelper before returning it. Each call yields a separate presenter, and create() is a static
 * shorthand for the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackListActivityPresenterImpl_Factory implements Factory<FeedBackListActivityPresenterImpl> {
  private final MembersInjector<FeedBackListActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public FeedBackListActivityPresenterImpl_Factory(
      MembersInjector<FeedBackListActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedBackListActivityPresenterImpl get() {
    FeedBackListActivityPresenterImpl instance =
        new FeedBackListActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // This must follow construction: getFeedBackList reads both injected fields, so skipping this
    // step leaves them null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackListActivityPresenterImpl> create(
      MembersInjector<FeedBackListActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new FeedBackListActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
