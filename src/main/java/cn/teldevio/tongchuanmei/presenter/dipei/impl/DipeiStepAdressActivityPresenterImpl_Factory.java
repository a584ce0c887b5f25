/*
 * Creates address-step presenters. get() runs the constructor with a Context and an
 * RxAppCompatActivity taken from providers, then lets a MembersInjector fill the fields the
 * constructor leaves unset. All three collaborators are set once in the constructor and used on
 * every get().
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DipeiStepAdressActivityPresenterImpl_Factory implements Factory<DipeiStepAdressActivityPresenterImpl> {
  private final MembersInjector<DipeiStepAdressActivityPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public DipeiStepAdressActivityPresenterImpl_Factory(
      MembersInjector<DipeiStepAdressActivityPresenterImpl> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts check only when assertions are enabled; with them off, a null is accepted here
    // and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DipeiStepAdressActivityPresenterImpl get() {
    // A new presenter is returned on every call, built from fresh provider values.
    DipeiStepAdressActivityPresenterImpl instance = new DipeiStepAdressActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Must follow construction; the region service and user helper fields are unset until this
    // line.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DipeiStepAdressActivityPresenterImpl> create(MembersInjector<DipeiStepAdressActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new DipeiStepAdressActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
