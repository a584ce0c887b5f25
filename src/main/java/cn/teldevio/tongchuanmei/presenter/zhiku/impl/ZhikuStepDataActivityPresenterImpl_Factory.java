/*
 * Builds ZhikuStepDataActivityPresenterImpl objects in two stages. get() first constructs each
 * presenter from the current context and activity providers. It then passes the presenter to the
 * members injector, so the field dependencies are set before the object leaves this class.
 * create() is the static entry point that ties the three collaborators together.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhikuStepDataActivityPresenterImpl_Factory implements Factory<ZhikuStepDataActivityPresenterImpl> {
  private final MembersInjector<ZhikuStepDataActivityPresenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * The assert statements reject null collaborators only when Java assertions are enabled.
   */
  public ZhikuStepDataActivityPresenterImpl_Factory(MembersInjector<ZhikuStepDataActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ZhikuStepDataActivityPresenterImpl get() {  
    // Each call reads both providers again and makes a new presenter; nothing is cached here.
    ZhikuStepDataActivityPresenterImpl instance = new ZhikuStepDataActivityPresenterImpl(contextProvider.get(), activityProvider.get());
    // Field injection has to follow construction because the target object must exist first;
    // without this step the injected fields would still be null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZhikuStepDataActivityPresenterImpl> create(MembersInjector<ZhikuStepDataActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    return new ZhikuStepDataActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
