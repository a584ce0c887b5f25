/*
 * Lets the component obtain ApiZhikuOrderService from ApiModule. create() binds a module, and
 * get() delegates to it each time and never returns null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiZhikuOrderService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiZhikuOrderServiceFactory implements Factory<ApiZhikuOrderService> {
  private final ApiModule module;

  public ApiModule_ProvideApiZhikuOrderServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiZhikuOrderService get() {
    ApiZhikuOrderService provided = module.provideApiZhikuOrderService();
    // Throwing here keeps a null order service from being injected and then failing later at its
    // first call.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiZhikuOrderService> create(ApiModule module) {
    return new ApiModule_ProvideApiZhikuOrderServiceFactory(module);
  }
}
