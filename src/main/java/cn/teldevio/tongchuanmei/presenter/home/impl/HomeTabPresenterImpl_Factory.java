/*
 * Dagger Factory that builds a HomeTabPresenterImpl from a Context and an RxFragment provider. It
 * then passes the instance to the members injector so the injected fields are set.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabPresenterImpl_Factory implements Factory<HomeTabPresenterImpl> {
  private final MembersInjector<HomeTabPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxFragment> fragmentProvider;

  public HomeTabPresenterImpl_Factory(
      MembersInjector<HomeTabPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxFragment> fragmentProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers are
    // accepted silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeTabPresenterImpl get() {
    // Each get call builds a new presenter. Its injected fields stay null until injectMembers runs
    // on the next step.
    HomeTabPresenterImpl instance =
        new HomeTabPresenterImpl(contextProvider.get(), fragmentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeTabPresenterImpl> create(
      MembersInjector<HomeTabPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxFragment> fragmentProvider) {
    return new HomeTabPresenterImpl_Factory(membersInjector, contextProvider, fragmentProvider);
  }
}
