/*
 * Dagger Factory that builds RegisterActivityPresenterImpl in two steps. It calls the injectable
 * constructor with the current Context and RxAppCompatActivity from their providers, then hands
 * the new object to the members injector to fill its injected service field. The order matters
 * because that field is still empty while the constructor runs, and each get call yields a new
 * presenter.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterActivityPresenterImpl_Factory implements Factory<RegisterActivityPresenterImpl> {
  private final MembersInjector<RegisterActivityPresenterImpl>
      membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public RegisterActivityPresenterImpl_Factory(
      MembersInjector<RegisterActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled; with
    // them off, a null shows up later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterActivityPresenterImpl get() {
    RegisterActivityPresenterImpl instance =
        new RegisterActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterActivityPresenterImpl> create(
      MembersInjector<RegisterActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new RegisterActivityPresenterImpl_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
