/*
 * Fills ZhikuTypeActivity's mApiZhiKuService field. injectMembers rejects a null instance, runs
 * the BaseActivity-level injector, then sets the field from the provider. create is a static
 * factory that forwards to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuTypeActivity_MembersInjector implements MembersInjector<ZhikuTypeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiZhiKuService> mApiZhiKuServiceProvider;

  public ZhikuTypeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiZhiKuServiceProvider != null;
    this.mApiZhiKuServiceProvider = mApiZhiKuServiceProvider;
  }

  @Override
  public void injectMembers(ZhikuTypeActivity instance) {
    // A null target fails fast with NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseActivity members are filled first, so the subclass assignment happens on a
    // fully injected base.
    supertypeInjector.injectMembers(instance);
    instance.mApiZhiKuService = mApiZhiKuServiceProvider.get();
  }

  public static MembersInjector<ZhikuTypeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiZhiKuService> mApiZhiKuServiceProvider) {
    return new ZhikuTypeActivity_MembersInjector(supertypeInjector, mApiZhiKuServiceProvider);
  }
}
