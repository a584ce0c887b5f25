/*
 * Provides ApiNewsService through Dagger's Factory interface by delegating to the module it holds
 * and refusing null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiNewsService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiNewsService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiNewsServiceFactory implements Factory<ApiNewsService> {
  private final ApiModule module;

  public ApiModule_ProvideApiNewsServiceFactory(ApiModule module) {
    // A disabled assert lets a null module through until get first dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiNewsService get() {
    ApiNewsService provided = module.provideApiNewsService();
    // A null result throws instead of reaching the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiNewsService> create(ApiModule module) {
    return new ApiModule_ProvideApiNewsServiceFactory(module);
  }
}
