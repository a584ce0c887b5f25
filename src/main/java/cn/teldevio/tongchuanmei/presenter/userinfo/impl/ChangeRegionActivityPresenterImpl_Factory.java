/*
 * Dagger factory that builds ChangeRegionActivityPresenterImpl. get() calls the constructor with
 * values taken fresh from the context and activity providers, then runs the members injector so
 * apiRegionService is set before the instance is returned. Every get() call produces a new
 * presenter, and create() is a static shorthand for the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeRegionActivityPresenterImpl_Factory implements Factory<ChangeRegionActivityPresenterImpl> {
  private final MembersInjector<ChangeRegionActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public ChangeRegionActivityPresenterImpl_Factory(
      MembersInjector<ChangeRegionActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangeRegionActivityPresenterImpl get() {
    ChangeRegionActivityPresenterImpl instance =
        new ChangeRegionActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection has to follow construction, because the injected field lives on the instance
    // that was just built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeRegionActivityPresenterImpl> create(
      MembersInjector<ChangeRegionActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ChangeRegionActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
