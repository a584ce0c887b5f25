/*
 * Builds ZhiKuOrderPresenterImpl for Dagger in two steps that must stay in this order. The
 * constructor runs first, with a context and activity taken from their providers on each call.
 * membersInjector then sets the order service field. Nothing is cached, and create is a static
 * shorthand for the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.order.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ZhiKuOrderPresenterImpl on each get(), passing the context and the activity to its
 * constructor, then injects its order service.
 */
public final class ZhiKuOrderPresenterImpl_Factory implements Factory<ZhiKuOrderPresenterImpl> {
  private final MembersInjector<ZhiKuOrderPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public ZhiKuOrderPresenterImpl_Factory(
      MembersInjector<ZhiKuOrderPresenterImpl> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhiKuOrderPresenterImpl get() {
    // Providers are asked again on every get, so each presenter gets whatever context and activity
    // they supply at that moment.
    ZhiKuOrderPresenterImpl instance = new ZhiKuOrderPresenterImpl(contextProvider.get(), activityProvider.get());
    // Must follow construction; without it the service field stays null and the first request
    // throws NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZhiKuOrderPresenterImpl> create(MembersInjector<ZhiKuOrderPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new ZhiKuOrderPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
