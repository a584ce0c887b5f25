/*
 * Builds a BindOnAccountActivityPresenterImpl in two steps. It first calls the constructor with
 * the context and activity taken from the two providers. It then hands the new object to the
 * members injector, which fills the fields marked @Inject. Each call to get() makes a fresh
 * instance and does not cache it.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindOnAccountActivityPresenterImpl_Factory implements Factory<BindOnAccountActivityPresenterImpl> {
  private final MembersInjector<BindOnAccountActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindOnAccountActivityPresenterImpl_Factory(MembersInjector<BindOnAccountActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindOnAccountActivityPresenterImpl get() {
    BindOnAccountActivityPresenterImpl instance = new BindOnAccountActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection comes after construction, so the constructor must not use
    // apiUserInfoService, userHelper or forWXApiService.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindOnAccountActivityPresenterImpl> create(MembersInjector<BindOnAccountActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new BindOnAccountActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
