/*
 * Dagger factory for ChooseCityActivityPresenterImpl: get() constructs a new presenter from the
 * context and activity providers, then hands it to the members injector, which sets
 * apiRegionService. The instance is returned only after both steps, so callers never see it with
 * the service unset.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityActivityPresenterImpl_Factory implements Factory<ChooseCityActivityPresenterImpl> {
  private final MembersInjector<ChooseCityActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public ChooseCityActivityPresenterImpl_Factory(
      MembersInjector<ChooseCityActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts guard against null providers only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChooseCityActivityPresenterImpl get() {
    ChooseCityActivityPresenterImpl instance =
        new ChooseCityActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Without this step apiRegionService stays null, and getAllCityData would fail on its first
    // call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseCityActivityPresenterImpl> create(
      MembersInjector<ChooseCityActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ChooseCityActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
