/*
 * Fills the injectable field of a ZhikuStepYjfxActivity. injectMembers runs the BaseActivity-level
 * injector first, then sets the activity's apiHomeService from its provider. Both collaborators
 * are held in final fields, so one injector can serve many instances.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhikuStepYjfxActivity_MembersInjector implements MembersInjector<ZhikuStepYjfxActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public ZhikuStepYjfxActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    // These assertions only run when the JVM enables them; otherwise a null argument passes
    // unchecked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public void injectMembers(ZhikuStepYjfxActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseActivity members are injected before the subclass field, so base state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.apiHomeService = apiHomeServiceProvider.get();
  }

  public static MembersInjector<ZhikuStepYjfxActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    return new ZhikuStepYjfxActivity_MembersInjector(supertypeInjector, apiHomeServiceProvider);
  }
}
