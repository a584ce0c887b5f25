/*
 * Connects ForWXApiModule to the component as a Factory for ForWXApiService, delegating each get()
 * to the module and rejecting null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ForWXApiService;

import dagger.internal.Factory;

/**
 * Calls ForWXApiModule.provideForWXApiService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ForWXApiModule_ProvideForWXApiServiceFactory implements Factory<ForWXApiService> {
  private final ForWXApiModule module;

  public ForWXApiModule_ProvideForWXApiServiceFactory(ForWXApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForWXApiService get() {
    // Each call reaches retrofit.create() in the module and so yields a new proxy over the same
    // shared Retrofit and OkHttp client; this factory keeps none.
    ForWXApiService provided = module.provideForWXApiService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForWXApiService> create(ForWXApiModule module) {
    return new ForWXApiModule_ProvideForWXApiServiceFactory(module);
  }
}
