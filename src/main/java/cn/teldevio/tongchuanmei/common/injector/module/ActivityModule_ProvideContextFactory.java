/*
 * Adapts the activity module's Context provider to Dagger's Factory interface, keeping the module
 * passed in and checking each value the module returns.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Calls ActivityModule.provideContext() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // A null Context fails here at once instead of reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }
}
