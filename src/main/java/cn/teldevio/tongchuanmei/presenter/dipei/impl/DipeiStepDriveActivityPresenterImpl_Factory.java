/*
 * Creates drive-step presenters by calling the constructor with values from a Context provider and
 * an RxAppCompatActivity provider. No field-injection step follows, since this factory holds no
 * MembersInjector.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepDriveActivityPresenterImpl_Factory implements Factory<DipeiStepDriveActivityPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepDriveActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These asserts run only with assertions enabled; otherwise nulls pass and fail later in
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepDriveActivityPresenterImpl get() {  
    // Each call builds a new presenter from fresh provider values.
    return new DipeiStepDriveActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<DipeiStepDriveActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DipeiStepDriveActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
