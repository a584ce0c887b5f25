/*
 * Sets SerachActivity's ApiHomeService field after running the BaseActivity injector on the same
 * instance. create forwards both arguments to the constructor, whose asserts check them for null
 * only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerachActivity_MembersInjector implements MembersInjector<SerachActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiHomeService> mApiHomeServiceProvider;

  public SerachActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiHomeServiceProvider != null;
    this.mApiHomeServiceProvider = mApiHomeServiceProvider;
  }

  @Override
  public void injectMembers(SerachActivity instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether the service is shared depends on its
    // scope.
    instance.mApiHomeService = mApiHomeServiceProvider.get();
  }

  public static MembersInjector<SerachActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    return new SerachActivity_MembersInjector(supertypeInjector, mApiHomeServiceProvider);
  }
}
