/*
 * Builds MyOrderPresenterImpl objects. get() takes a Context and an RxAppCompatActivity from the
 * two providers for the constructor, then passes the new object to the members injector so
 * dipeiService is set before the presenter is handed out. create() is a static shortcut to the
 * constructor.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenterImpl_Factory implements Factory<MyOrderPresenterImpl> {
  private final MembersInjector<MyOrderPresenterImpl> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxAppCompatActivity> activityProvider;

  public MyOrderPresenterImpl_Factory(
      MembersInjector<MyOrderPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyOrderPresenterImpl get() {
    // Every call builds a fresh presenter, and nothing here caches or reuses an instance.
    MyOrderPresenterImpl instance =
        new MyOrderPresenterImpl(contextProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyOrderPresenterImpl> create(
      MembersInjector<MyOrderPresenterImpl> membersInjector,
      Provider<Context> contextProvider,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MyOrderPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
  }
}
