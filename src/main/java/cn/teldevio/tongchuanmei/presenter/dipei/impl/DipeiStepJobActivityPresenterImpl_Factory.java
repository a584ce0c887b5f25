/*
 * Creates job-step presenters straight from a Context provider and an RxAppCompatActivity
 * provider, with no later field injection. create() is a static shortcut to the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepJobActivityPresenterImpl_Factory implements Factory<DipeiStepJobActivityPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepJobActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails on the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepJobActivityPresenterImpl get() {  
    // Every call returns a new presenter built from fresh provider values.
    return new DipeiStepJobActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<DipeiStepJobActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DipeiStepJobActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
