/*
 * Builds DeipeiStepTypeActivityPresenterImpl for Dagger in two stages: get calls the constructor
 * with values from the Context and RxAppCompatActivity providers, then passes the new instance to
 * the members injector, which sets its @Inject fields before the instance is returned.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeipeiStepTypeActivityPresenterImpl_Factory implements Factory<DeipeiStepTypeActivityPresenterImpl> {
  private final MembersInjector<DeipeiStepTypeActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public DeipeiStepTypeActivityPresenterImpl_Factory(MembersInjector<DeipeiStepTypeActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeipeiStepTypeActivityPresenterImpl get() {  
    DeipeiStepTypeActivityPresenterImpl instance = new DeipeiStepTypeActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection can only follow construction, so apiDiPeiService and mUserHelper are still
    // null inside the constructor and field initializers; only the returned instance is fully set
    // up.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeipeiStepTypeActivityPresenterImpl> create(MembersInjector<DeipeiStepTypeActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DeipeiStepTypeActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
