/*
 * Delegates each get to the module's ApiDiPeiOrderService provider, exposing it as a Dagger
 * Factory with a non-null guarantee on the result.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiDiPeiOrderService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiDiPeiOrderServiceFactory implements Factory<ApiDiPeiOrderService> {
  private final ApiModule module;

  public ApiModule_ProvideApiDiPeiOrderServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiDiPeiOrderService get() {
    ApiDiPeiOrderService provided = module.provideApiDiPeiOrderService();
    // Null is turned into a NullPointerException so that no dependent receives a missing service.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a factory bound to the given module.
   */
  public static Factory<ApiDiPeiOrderService> create(ApiModule module) {
    return new ApiModule_ProvideApiDiPeiOrderServiceFactory(module);
  }
}
