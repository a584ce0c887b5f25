/*
 * Creates name-step presenters directly from a Context provider and an RxAppCompatActivity
 * provider. No MembersInjector is involved, so the constructor is the only injection point.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepNameActivityPresenterImpl_Factory implements Factory<DipeiStepNameActivityPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepNameActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These checks are active only with assertions enabled; otherwise a null provider fails at the
    // first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepNameActivityPresenterImpl get() {  
    // Each call returns a new presenter built from fresh provider values.
    return new DipeiStepNameActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<DipeiStepNameActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DipeiStepNameActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
