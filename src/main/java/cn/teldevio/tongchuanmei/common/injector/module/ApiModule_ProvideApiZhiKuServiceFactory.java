/*
 * Bridges ApiModule.provideApiZhiKuService() to the Factory interface. The static create() and the
 * constructor are equivalent ways to bind it to one module instance.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiZhiKuService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiZhiKuServiceFactory implements Factory<ApiZhiKuService> {
  private final ApiModule module;

  public ApiModule_ProvideApiZhiKuServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiZhiKuService get() {
    ApiZhiKuService provided = module.provideApiZhiKuService();
    // Null is treated as a broken binding and thrown here, because the provider method is not
    // marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiZhiKuService> create(ApiModule module) {
    return new ApiModule_ProvideApiZhiKuServiceFactory(module);
  }
}
