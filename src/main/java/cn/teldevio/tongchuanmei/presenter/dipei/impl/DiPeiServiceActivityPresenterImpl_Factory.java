/*
 * Builds service-screen presenters in two stages. get() calls the constructor with a Context and
 * an RxAppCompatActivity from its providers, then passes the new object to a MembersInjector that
 * sets its remaining fields. create() is a static shortcut to the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiPeiServiceActivityPresenterImpl_Factory implements Factory<DiPeiServiceActivityPresenterImpl> {
  private final MembersInjector<DiPeiServiceActivityPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DiPeiServiceActivityPresenterImpl_Factory(
      MembersInjector<DiPeiServiceActivityPresenterImpl> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<RxAppCompatActivity> activityProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiPeiServiceActivityPresenterImpl get() {
    // Each call pulls a value from both providers and returns a new presenter.
    DiPeiServiceActivityPresenterImpl instance = new DiPeiServiceActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection comes after construction, so the injected fields are still null while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiPeiServiceActivityPresenterImpl> create(MembersInjector<DiPeiServiceActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new DiPeiServiceActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
