/*
 * Bridges the api module's ApiBaoliaoService method to Dagger's Factory type; get delegates to the
 * module and guards against a null result.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiBaoliaoService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiBaoliaoService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiBaoliaoServiceFactory implements Factory<ApiBaoliaoService> {
  private final ApiModule module;

  public ApiModule_ProvideApiBaoliaoServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiBaoliaoService get() {
    ApiBaoliaoService provided = module.provideApiBaoliaoService();
    // A provider that returns null stops injection here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry equivalent to calling the constructor.
   */
  public static Factory<ApiBaoliaoService> create(ApiModule module) {
    return new ApiModule_ProvideApiBaoliaoServiceFactory(module);
  }
}
