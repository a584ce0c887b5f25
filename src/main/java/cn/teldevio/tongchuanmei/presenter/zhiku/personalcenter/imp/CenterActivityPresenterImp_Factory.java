/*
 * Builds CenterActivityPresenterImp for Dagger. Each get() call runs the constructor with the
 * Context and activity from their providers. It then passes the new object to the members
 * injector, which fills the injected fields.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CenterActivityPresenterImp_Factory implements Factory<CenterActivityPresenterImp> {
  private final MembersInjector<CenterActivityPresenterImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public CenterActivityPresenterImp_Factory(
      MembersInjector<CenterActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CenterActivityPresenterImp get() {
    CenterActivityPresenterImp instance =
        new CenterActivityPresenterImp(contextProvider.get(), activityProvider.get());
    // Fields are injected only after the constructor returns, so the constructor cannot use the
    // helpers or API services.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards the three collaborators to the constructor.
   */
  public static Factory<CenterActivityPresenterImp> create(
      MembersInjector<CenterActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new CenterActivityPresenterImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
