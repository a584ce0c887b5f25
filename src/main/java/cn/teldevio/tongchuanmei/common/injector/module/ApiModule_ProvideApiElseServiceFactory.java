/*
 * Forwards get to the module's ApiElseService provider and returns the result only when it is not
 * null, behind Dagger's Factory interface.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiElseService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiElseService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiElseServiceFactory implements Factory<ApiElseService> {
  private final ApiModule module;

  public ApiModule_ProvideApiElseServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiElseService get() {
    ApiElseService provided = module.provideApiElseService();
    // A null value ends injection with a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<ApiElseService> create(ApiModule module) {
    return new ApiModule_ProvideApiElseServiceFactory(module);
  }
}
