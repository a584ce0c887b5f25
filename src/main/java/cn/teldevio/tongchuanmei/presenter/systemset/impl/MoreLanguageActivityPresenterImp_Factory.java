/*
 * Builds MoreLanguageActivityPresenterImp for Dagger in two steps: the constructor gets a context
 * and an activity from their providers, then the members injector fills the injected fields. Each
 * get() call asks the providers anew and returns a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreLanguageActivityPresenterImp_Factory implements Factory<MoreLanguageActivityPresenterImp> {
  private final MembersInjector<MoreLanguageActivityPresenterImp> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public MoreLanguageActivityPresenterImp_Factory(
      MembersInjector<MoreLanguageActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MoreLanguageActivityPresenterImp get() {
    MoreLanguageActivityPresenterImp instance =
        new MoreLanguageActivityPresenterImp(contextProvider.get(), activityProvider.get());
    // Field injection must follow construction, since apiHomeService is set here and notLoginYet
    // reads it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the members injector and both providers in a new factory.
   */
  public static Factory<MoreLanguageActivityPresenterImp> create(
      MembersInjector<MoreLanguageActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MoreLanguageActivityPresenterImp_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
