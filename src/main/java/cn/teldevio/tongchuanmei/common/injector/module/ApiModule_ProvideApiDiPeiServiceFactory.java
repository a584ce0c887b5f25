/*
 * Exposes the module's ApiDiPeiService provider as a Dagger Factory, holding one module reference
 * for its lifetime.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiDiPeiService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiDiPeiServiceFactory implements Factory<ApiDiPeiService> {
  private final ApiModule module;

  public ApiModule_ProvideApiDiPeiServiceFactory(ApiModule module) {
    // The assert is a debug-only check; in normal runs a null module fails at the first get
    // instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiDiPeiService get() {
    ApiDiPeiService provided = module.provideApiDiPeiService();
    // A null result raises an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiDiPeiService> create(ApiModule module) {
    return new ApiModule_ProvideApiDiPeiServiceFactory(module);
  }
}
