/*
 * Supplies a Context from FragmentModule to the component. Each get() calls the module, and a null
 * result throws NullPointerException.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Calls FragmentModule.provideContext() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    // The assert is active only with assertions enabled, so it cannot be relied on to reject a
    // null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }
}
