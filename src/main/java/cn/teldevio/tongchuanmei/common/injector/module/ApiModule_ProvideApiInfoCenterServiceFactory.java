/*
 * Wraps the module's ApiInfoCenterService provider in Dagger's Factory interface, keeping the
 * module from construction and validating each returned value.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiInfoCenterService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiInfoCenterService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiInfoCenterServiceFactory implements Factory<ApiInfoCenterService> {
  private final ApiModule module;

  public ApiModule_ProvideApiInfoCenterServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiInfoCenterService get() {
    // Nothing is cached here, so every get makes a fresh call to the module.
    ApiInfoCenterService provided = module.provideApiInfoCenterService();
    // The module must not return null; a null result throws here, naming the non-@Nullable rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiInfoCenterService> create(ApiModule module) {
    return new ApiModule_ProvideApiInfoCenterServiceFactory(module);
  }
}
