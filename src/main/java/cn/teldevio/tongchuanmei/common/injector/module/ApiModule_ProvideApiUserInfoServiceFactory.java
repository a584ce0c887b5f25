/*
 * Adapts ApiModule's provider method for ApiUserInfoService into a Factory the component can call.
 * The module reference is held for the factory's lifetime, and every get() goes back to it.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiUserInfoService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiUserInfoServiceFactory implements Factory<ApiUserInfoService> {
  private final ApiModule module;

  public ApiModule_ProvideApiUserInfoServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiUserInfoService get() {
    ApiUserInfoService provided = module.provideApiUserInfoService();
    // A null from the module fails here with a clear message instead of reaching the code that
    // injected it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiUserInfoService> create(ApiModule module) {
    return new ApiModule_ProvideApiUserInfoServiceFactory(module);
  }
}
