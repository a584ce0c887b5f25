/*
 * Creates phone-step presenters from a Context provider and an RxAppCompatActivity provider, with
 * no field injection afterwards. create() is a static shortcut to the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepPhoneActivityPresenterImp_Factory implements Factory<DipeiStepPhoneActivityPresenterImp> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepPhoneActivityPresenterImp_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // Checked only when assertions are enabled; with them off, a null provider fails on the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepPhoneActivityPresenterImp get() {  
    // Every call builds a new presenter from fresh provider values.
    return new DipeiStepPhoneActivityPresenterImp(contextProvider.get(), activityProvider.get());
  }

  public static Factory<DipeiStepPhoneActivityPresenterImp> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DipeiStepPhoneActivityPresenterImp_Factory(contextProvider, activityProvider);
  }
}
