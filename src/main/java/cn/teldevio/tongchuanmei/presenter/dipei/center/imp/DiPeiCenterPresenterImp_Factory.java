/*
 * Builds DiPeiCenterPresenterImp objects. Each get call takes a Context and an RxAppCompatActivity
 * from providers, runs the constructor, and then hands the new object to a MembersInjector for its
 * field injections.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.center.imp;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiPeiCenterPresenterImp_Factory implements Factory<DiPeiCenterPresenterImp> {
  private final MembersInjector<DiPeiCenterPresenterImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * These asserts reject null providers only when assertions are enabled at runtime.
   */
  public DiPeiCenterPresenterImp_Factory(MembersInjector<DiPeiCenterPresenterImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiPeiCenterPresenterImp get() {  
    DiPeiCenterPresenterImp instance = new DiPeiCenterPresenterImp(contextProvider.get(), activityProvider.get());
    // Field injection has to follow construction, because mUserHelper and mApiDiPeiService stay
    // null until injectMembers runs. A presenter returned without this step would fail on its
    // first request.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiPeiCenterPresenterImp> create(MembersInjector<DiPeiCenterPresenterImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
      return new DiPeiCenterPresenterImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
