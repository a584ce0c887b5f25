/*
 * Makes the module's ApiHomeService provider usable as a Dagger Factory; each get asks the module
 * and checks the answer for null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiHomeService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiHomeServiceFactory implements Factory<ApiHomeService> {
  private final ApiModule module;

  public ApiModule_ProvideApiHomeServiceFactory(ApiModule module) {
    // Checked only when assertions are enabled; otherwise a null module breaks on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiHomeService get() {
    ApiHomeService provided = module.provideApiHomeService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<ApiHomeService> create(ApiModule module) {
    return new ApiModule_ProvideApiHomeServiceFactory(module);
  }
}
