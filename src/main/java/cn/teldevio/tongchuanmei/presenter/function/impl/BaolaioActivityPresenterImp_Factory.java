/*
 * Creates BaolaioActivityPresenterImp instances for Dagger: get calls the constructor with a
 * context and an activity taken from two providers, then hands the new object to a members
 * injector that fills its injected fields. Construction always comes before member injection, so
 * the presenter's injected fields stay unset until get returns. The static create method only
 * wraps the three collaborators in a new factory.
 */
package cn.teldevio.tongchuanmei.presenter.function.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaolaioActivityPresenterImp_Factory implements Factory<BaolaioActivityPresenterImp> {
  private final MembersInjector<BaolaioActivityPresenterImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BaolaioActivityPresenterImp_Factory(
      MembersInjector<BaolaioActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaolaioActivityPresenterImp get() {  
    BaolaioActivityPresenterImp instance =
        new BaolaioActivityPresenterImp(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaolaioActivityPresenterImp> create(
      MembersInjector<BaolaioActivityPresenterImp> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {  
    return new BaolaioActivityPresenterImp_Factory(
        membersInjector, contextProvider, activityProvider);
  }
}
