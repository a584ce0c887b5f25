/*
 * Provides UserHelper from ClientAppModule through the Factory interface. Each get() calls the
 * bound module and fails fast on null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.internal.Factory;

/**
 * Calls ClientAppModule.provideUserHelper() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ClientAppModule_ProvideUserHelperFactory implements Factory<UserHelper> {
  private final ClientAppModule module;

  public ClientAppModule_ProvideUserHelperFactory(ClientAppModule module) {
    assert module != null;
    // The module is kept for the factory's lifetime, and every later get() uses this same
    // instance.
    this.module = module;
  }

  @Override
  public UserHelper get() {
    UserHelper provided = module.provideUserHelper();
    // A null helper is reported with a NullPointerException at injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserHelper> create(ClientAppModule module) {
    return new ClientAppModule_ProvideUserHelperFactory(module);
  }
}
