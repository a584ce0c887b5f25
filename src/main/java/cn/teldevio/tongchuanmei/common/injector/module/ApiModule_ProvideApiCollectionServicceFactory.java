/*
 * Supplies ApiCollectionServicce through Dagger's Factory interface, forwarding each get to the
 * module held since construction and refusing null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideApiCollectionServicce() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ApiModule_ProvideApiCollectionServicceFactory implements Factory<ApiCollectionServicce> {
  private final ApiModule module;

  public ApiModule_ProvideApiCollectionServicceFactory(ApiModule module) {
    // This assert is skipped when assertions are off, so a null module is only noticed when get
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiCollectionServicce get() {
    // Whatever the module returns is passed through unchanged, unless it is null.
    ApiCollectionServicce provided = module.provideApiCollectionServicce();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiCollectionServicce> create(ApiModule module) {
    return new ApiModule_ProvideApiCollectionServicceFactory(module);
  }
}
