/*
 * Builds language-step presenters. get() calls the constructor with a Context and an
 * RxAppCompatActivity from providers, then hands the object to a MembersInjector for its remaining
 * fields. The injector and both providers are fixed when the factory is built.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepLanguageActivityPresenterImp_Factory implements Factory<DipeiStepLanguageActivityPresenterImp> {
  private final MembersInjector<DipeiStepLanguageActivityPresenterImp> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepLanguageActivityPresenterImp_Factory(
      MembersInjector<DipeiStepLanguageActivityPresenterImp> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts only check when assertions are enabled; otherwise a null is stored and breaks
    // get() later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepLanguageActivityPresenterImp get() {
    // A new presenter is made on every call.
    DipeiStepLanguageActivityPresenterImp instance = new DipeiStepLanguageActivityPresenterImp(contextProvider.get(), activityProvider.get());
    // Runs after the constructor, so the service and helper fields are still null during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DipeiStepLanguageActivityPresenterImp> create(MembersInjector<DipeiStepLanguageActivityPresenterImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new DipeiStepLanguageActivityPresenterImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
