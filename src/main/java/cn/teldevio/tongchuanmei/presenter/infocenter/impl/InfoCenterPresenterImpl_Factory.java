/*
 * Dagger factory for InfoCenterPresenterImpl: get() constructs the presenter from the
 * activity-scoped Context and the RxAppCompatActivity, then runs the members injector to set
 * apiInfoService. Each call returns a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.infocenter.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoCenterPresenterImpl_Factory implements Factory<InfoCenterPresenterImpl> {
  private final MembersInjector<InfoCenterPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public InfoCenterPresenterImpl_Factory(
      MembersInjector<InfoCenterPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoCenterPresenterImpl get() {
    InfoCenterPresenterImpl instance =
        new InfoCenterPresenterImpl(contextProvider.get(), activityProvider.get());
    // This must run before the presenter is returned: without it apiInfoService stays null, and
    // the first request method throws a NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InfoCenterPresenterImpl> create(
      MembersInjector<InfoCenterPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new InfoCenterPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
