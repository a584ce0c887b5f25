/*
 * Provides UpdateApiService from UpdateApiModule. create() binds the module, and every get()
 * delegates to it and turns a null result into a NullPointerException.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.UpdateApiService;

import dagger.internal.Factory;

/**
 * Calls UpdateApiModule.provideUpdateApiService() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class UpdateApiModule_ProvideUpdateApiServiceFactory implements Factory<UpdateApiService> {
  private final UpdateApiModule module;

  /**
   * The factory holds the module reference it is given. The assert runs only when assertions are
   * enabled, so otherwise a null module fails at the first get().
   */
  public UpdateApiModule_ProvideUpdateApiServiceFactory(UpdateApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateApiService get() {
    UpdateApiService provided = module.provideUpdateApiService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateApiService> create(UpdateApiModule module) {
    return new UpdateApiModule_ProvideUpdateApiServiceFactory(module);
  }
}
