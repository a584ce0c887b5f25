/*
 * Dagger factory for LiveCommentImp: get() constructs it from the context and activity providers,
 * then injects the service and helper fields, returning a new instance on every call.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCommentImp_Factory implements Factory<LiveCommentImp> {
  private final MembersInjector<LiveCommentImp> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;

  public LiveCommentImp_Factory(MembersInjector<LiveCommentImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // These null checks run only with assertions enabled; otherwise a null provider is stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveCommentImp get() {    
    LiveCommentImp instance = new LiveCommentImp(contextProvider.get(), activityProvider.get());
    // Injection follows construction, so the constructor cannot rely on mService or helper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveCommentImp> create(MembersInjector<LiveCommentImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
    return new LiveCommentImp_Factory(membersInjector, contextProvider, activityProvider);
  }
}
