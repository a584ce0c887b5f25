/*
 * Fills ZhiboActivity's injected fields. The injector first runs BaseActivity's injector, then
 * takes a Picasso and a LivePresenterImp from their providers. The static create method builds the
 * injector from the three dependencies, and the constructor asserts that none of them is null.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LivePresenterImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiboActivity_MembersInjector implements MembersInjector<ZhiboActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<LivePresenterImp> mPresnterProvider;

  public ZhiboActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<LivePresenterImp> mPresnterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert mPresnterProvider != null;
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(ZhiboActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so BaseActivity's fields are set before this class's
    // own.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether activities share one instance depends on how
    // each provider is scoped.
    instance.picasso = picassoProvider.get();
    instance.mPresnter = mPresnterProvider.get();
  }

  public static MembersInjector<ZhiboActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<LivePresenterImp> mPresnterProvider) {
    return new ZhiboActivity_MembersInjector(supertypeInjector, picassoProvider, mPresnterProvider);
  }
}
