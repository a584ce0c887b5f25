/*
 * Builds ForgetPasswordActivityPresenterImpl instances: get takes the context and the
 * RxAppCompatActivity from their providers and passes them to the constructor. It then runs the
 * members injector to set apiAcountService. Each get call returns a new presenter, and create
 * simply wraps the three collaborators.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ForgetPasswordActivityPresenterImpl} instances.
 */
public final class ForgetPasswordActivityPresenterImpl_Factory
        implements Factory<ForgetPasswordActivityPresenterImpl> {
  private final MembersInjector<ForgetPasswordActivityPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ForgetPasswordActivityPresenterImpl_Factory(
          MembersInjector<ForgetPasswordActivityPresenterImpl> membersInjector,
          Provider<Context> contextProvider,
          Provider<RxAppCompatActivity> activityProvider) {
    // These asserts reject null only when Java assertions are enabled; a null that gets past them
    // surfaces later, when get calls the provider or injector.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ForgetPasswordActivityPresenterImpl get() {
    // The constructor runs first, and injectMembers runs before the instance is returned, so
    // callers never receive a presenter whose apiAcountService is still unset.
    ForgetPasswordActivityPresenterImpl instance =
            new ForgetPasswordActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPasswordActivityPresenterImpl> create(
          MembersInjector<ForgetPasswordActivityPresenterImpl> membersInjector,
          Provider<Context> contextProvider,
          Provider<RxAppCompatActivity> activityProvider) {
    return new ForgetPasswordActivityPresenterImpl_Factory(
            membersInjector, contextProvider, activityProvider);
  }
}
