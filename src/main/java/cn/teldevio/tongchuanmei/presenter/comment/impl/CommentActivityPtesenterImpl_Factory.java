/*
 * Creates CommentActivityPtesenterImpl by passing the provided activity context and
 * RxAppCompatActivity to its constructor, then handing the instance to the members injector for
 * its @Inject fields. The constructor therefore runs before those fields are set, and it reads
 * only preferences and the device id.
 */
package cn.teldevio.tongchuanmei.presenter.comment.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentActivityPtesenterImpl_Factory implements Factory<CommentActivityPtesenterImpl> {
  private final MembersInjector<CommentActivityPtesenterImpl> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<RxAppCompatActivity> activityProvider;
  public CommentActivityPtesenterImpl_Factory(MembersInjector<CommentActivityPtesenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {  
    // assert checks take effect only when assertions are enabled; with them off, a null provider
    // fails inside get() instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentActivityPtesenterImpl get() {  
    // Each get() yields a fresh presenter; nothing is cached here.
    CommentActivityPtesenterImpl instance = new CommentActivityPtesenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentActivityPtesenterImpl> create(MembersInjector<CommentActivityPtesenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
    return new CommentActivityPtesenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
