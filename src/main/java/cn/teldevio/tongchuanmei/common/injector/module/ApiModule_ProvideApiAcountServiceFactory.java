/*
 * Turns the api module's ApiAcountService provider into a Dagger Factory that returns the module's
 * result after rejecting null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiAcountService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiAcountServiceFactory implements Factory<ApiAcountService> {
  private final ApiModule module;

  public ApiModule_ProvideApiAcountServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiAcountService get() {
    ApiAcountService provided = module.provideApiAcountService();
    // Null is refused with an exception naming the non-@Nullable rule, rather than being handed to
    // the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor; no caching happens at this level.
   */
  public static Factory<ApiAcountService> create(ApiModule module) {
    return new ApiModule_ProvideApiAcountServiceFactory(module);
  }
}
