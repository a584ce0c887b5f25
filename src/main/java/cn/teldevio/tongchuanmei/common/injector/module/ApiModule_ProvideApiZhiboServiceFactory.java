/*
 * Hands out ApiZhiboService by calling the bound ApiModule on every get(), so whether the same
 * instance comes back depends on the module and on any caching around this factory.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiZhiboService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiZhiboServiceFactory implements Factory<ApiZhiboService> {
  private final ApiModule module;

  public ApiModule_ProvideApiZhiboServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiZhiboService get() {
    ApiZhiboService provided = module.provideApiZhiboService();
    // The null check turns a null service into an immediate failure at injection time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiZhiboService> create(ApiModule module) {
    return new ApiModule_ProvideApiZhiboServiceFactory(module);
  }
}
