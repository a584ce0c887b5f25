/*
 * Builds DiPeiOrderPresenterImpl instances for Dagger in two steps: constructor injection with a
 * Context and an RxAppCompatActivity taken from their providers, then field injection through the
 * MembersInjector. The providers themselves are held, not their values. Each get() call therefore
 * asks them afresh and returns a new presenter.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.presenter;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiPeiOrderPresenterImpl_Factory implements Factory<DiPeiOrderPresenterImpl> {
  private final MembersInjector<DiPeiOrderPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public DiPeiOrderPresenterImpl_Factory(
      MembersInjector<DiPeiOrderPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiPeiOrderPresenterImpl get() {
    DiPeiOrderPresenterImpl instance =
        new DiPeiOrderPresenterImpl(contextProvider.get(), activityProvider.get());
    // Must come after construction: fields such as dipeiService are set only once the constructor
    // has returned, so the constructor cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returning the result as the Factory
   * interface.
   */
  public static Factory<DiPeiOrderPresenterImpl> create(
      MembersInjector<DiPeiOrderPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new DiPeiOrderPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
