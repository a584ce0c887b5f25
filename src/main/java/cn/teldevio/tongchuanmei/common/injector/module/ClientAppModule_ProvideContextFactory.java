/*
 * Provides the Context held by ClientAppModule through the Factory interface, calling the module
 * on every get() and refusing null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Calls ClientAppModule.provideContext() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ClientAppModule_ProvideContextFactory implements Factory<Context> {
  private final ClientAppModule module;

  public ClientAppModule_ProvideContextFactory(ClientAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // A null Context would break every consumer that reads resources or services, so it fails here
    // at injection instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ClientAppModule module) {
    return new ClientAppModule_ProvideContextFactory(module);
  }
}
