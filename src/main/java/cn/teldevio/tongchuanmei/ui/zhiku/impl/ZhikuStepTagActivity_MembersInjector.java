/*
 * Dagger members injector for ZhikuStepTagActivity. It runs the BaseActivity injector, then gives
 * the activity an ApiHomeService from its provider. This screen receives the service itself
 * instead of a presenter.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then apiHomeService from the providers.
 */
public final class ZhikuStepTagActivity_MembersInjector implements MembersInjector<ZhikuStepTagActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Supplies the ApiHomeService; whether every screen gets the same instance depends on how the
   * provider is scoped.
   */
  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public ZhikuStepTagActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public void injectMembers(ZhikuStepTagActivity instance) {
    // A null activity stops injection before any service instance is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.apiHomeService = apiHomeServiceProvider.get();
  }

  public static MembersInjector<ZhikuStepTagActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    // Factory taking the BaseActivity injector and the service provider in constructor order.
    return new ZhikuStepTagActivity_MembersInjector(supertypeInjector, apiHomeServiceProvider);
  }
}
