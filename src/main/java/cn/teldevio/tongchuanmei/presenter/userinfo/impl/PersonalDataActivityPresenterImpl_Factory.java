/*
 * Dagger factory that builds PersonalDataActivityPresenterImpl. get() calls the constructor with
 * the context and activity from their providers, then runs the members injector to fill the
 * field-injected service and helper. It returns a fresh instance on each call.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataActivityPresenterImpl_Factory implements Factory<PersonalDataActivityPresenterImpl> {
  private final MembersInjector<PersonalDataActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public PersonalDataActivityPresenterImpl_Factory(MembersInjector<PersonalDataActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PersonalDataActivityPresenterImpl get() {    
    PersonalDataActivityPresenterImpl instance = new PersonalDataActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection happens after construction, so the presenter's constructor must not use its
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same three arguments.
   */
  public static Factory<PersonalDataActivityPresenterImpl> create(MembersInjector<PersonalDataActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
    return new PersonalDataActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
