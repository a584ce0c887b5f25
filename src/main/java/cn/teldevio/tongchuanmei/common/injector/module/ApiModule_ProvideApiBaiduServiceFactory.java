/*
 * Serves ApiBaiduService instances through Dagger's Factory interface by delegating each get to
 * the module it was built with.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiBaiduService;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiBaiduService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiBaiduServiceFactory implements Factory<ApiBaiduService> {
  private final ApiModule module;

  public ApiModule_ProvideApiBaiduServiceFactory(ApiModule module) {
    // Without assertions enabled, a null module is accepted here and only fails when get is first
    // called.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiBaiduService get() {
    ApiBaiduService provided = module.provideApiBaiduService();
    // Any null result throws rather than being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiBaiduService> create(ApiModule module) {
    return new ApiModule_ProvideApiBaiduServiceFactory(module);
  }
}
