/*
 * Builds LoginActivityPresenterImpl in two steps: the constructor gets the context and activity
 * from their providers, and then the members injector fills the service fields. The constructor
 * and create only store the three collaborators; all the work happens in get.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenterImpl_Factory implements Factory<LoginActivityPresenterImpl> {
  private final MembersInjector<LoginActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public LoginActivityPresenterImpl_Factory(
      MembersInjector<LoginActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginActivityPresenterImpl get() {
    // Each call builds a new presenter and asks both providers again, because nothing is cached
    // here.
    LoginActivityPresenterImpl instance =
        new LoginActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginActivityPresenterImpl> create(
      MembersInjector<LoginActivityPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LoginActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
