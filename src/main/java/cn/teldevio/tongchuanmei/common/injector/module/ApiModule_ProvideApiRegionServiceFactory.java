/*
 * Supplies ApiRegionService to the dependency graph. Each get() asks the module for a fresh result
 * and rejects null, so injected fields never hold a null service.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiRegionService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiRegionServiceFactory implements Factory<ApiRegionService> {
  private final ApiModule module;

  public ApiModule_ProvideApiRegionServiceFactory(ApiModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiRegionService get() {
    ApiRegionService provided = module.provideApiRegionService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiRegionService> create(ApiModule module) {
    return new ApiModule_ProvideApiRegionServiceFactory(module);
  }
}
