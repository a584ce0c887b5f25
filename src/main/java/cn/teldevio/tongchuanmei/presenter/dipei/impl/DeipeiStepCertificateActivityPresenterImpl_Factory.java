/*
 * Builds DeipeiStepCertificateActivityPresenterImpl for Dagger: create wraps the Context and
 * RxAppCompatActivity providers, and each get call takes one value from each provider and passes
 * both to the constructor, so each call constructs a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeipeiStepCertificateActivityPresenterImpl_Factory implements Factory<DeipeiStepCertificateActivityPresenterImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public DeipeiStepCertificateActivityPresenterImpl_Factory(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These null checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null provider surfaces as a NullPointerException inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeipeiStepCertificateActivityPresenterImpl get() {  
    return new DeipeiStepCertificateActivityPresenterImpl(contextProvider.get(), activityProvider.get());
  }

  public static Factory<DeipeiStepCertificateActivityPresenterImpl> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new DeipeiStepCertificateActivityPresenterImpl_Factory(contextProvider, activityProvider);
  }
}
