/*
 * Builds MainActivityPresenterImpl instances for injection: get() takes the context and activity
 * from their providers, runs the constructor, then hands the new object to the members injector so
 * its @Inject fields are filled before it is returned.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  private final MembersInjector<MainActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public MainActivityPresenterImpl_Factory(
      MembersInjector<MainActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    MainActivityPresenterImpl instance =
        new MainActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot use any of its
    // injected services.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainActivityPresenterImpl> create(
      MembersInjector<MainActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MainActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
