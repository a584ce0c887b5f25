/*
 * Exposes ClientAppModule's DBHelper to the component as a Factory. get() delegates to the module
 * on each call and never returns null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.util.DBHelper;

import dagger.internal.Factory;

/**
 * Calls ClientAppModule.provideDBHelper() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ClientAppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final ClientAppModule module;

  public ClientAppModule_ProvideDBHelperFactory(ClientAppModule module) {
    // With assertions disabled, a null module is not caught here, and the first get() then throws
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public DBHelper get() {
    DBHelper provided = module.provideDBHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(ClientAppModule module) {
    return new ClientAppModule_ProvideDBHelperFactory(module);
  }
}
