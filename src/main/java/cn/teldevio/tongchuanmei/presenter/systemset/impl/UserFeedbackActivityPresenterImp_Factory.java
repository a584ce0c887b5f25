/*
 * Creates UserFeedbackActivityPresenterImp for Dagger: the constructor receives a context and an
 * activity from their providers, then the members injector sets the API service and the user
 * helper. Every get() builds a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedbackActivityPresenterImp_Factory implements Factory<UserFeedbackActivityPresenterImp> {
  private final MembersInjector<UserFeedbackActivityPresenterImp> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public UserFeedbackActivityPresenterImp_Factory(
      MembersInjector<UserFeedbackActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These null checks take effect only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserFeedbackActivityPresenterImp get() {
    UserFeedbackActivityPresenterImp instance =
        new UserFeedbackActivityPresenterImp(contextProvider.get(), activityProvider.get());
    // Must run before the presenter is used, since submitFeedback reads both injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the members injector and both providers in a new factory.
   */
  public static Factory<UserFeedbackActivityPresenterImp> create(
      MembersInjector<UserFeedbackActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserFeedbackActivityPresenterImp_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
