/*
 * Dagger members injector for FeedBackListActivity. It runs BaseActivity's injector and then sets
 * the one presenter field from its provider. Each call to injectMembers asks the provider afresh.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.FeedBackListActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class FeedBackListActivity_MembersInjector implements MembersInjector<FeedBackListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * The source for the activity's mPresenter; its scope decides whether screens share one
   * presenter.
   */
  private final Provider<FeedBackListActivityPresenterImpl> mPresenterProvider;

  public FeedBackListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FeedBackListActivityPresenterImpl> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FeedBackListActivity instance) {
    // Fails fast on a null target before the superclass injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FeedBackListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FeedBackListActivityPresenterImpl> mPresenterProvider) {
    // Same arguments as the constructor. It is the entry point used to build the injector with its
    // two dependencies.
    return new FeedBackListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
