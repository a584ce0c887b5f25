/*
 * Supplies NetWorkUtil from ClientAppModule to whatever the component injects. create() binds the
 * module and get() delegates to it on each call.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;

import dagger.internal.Factory;

/**
 * Calls ClientAppModule.provideNetWorkUtil() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ClientAppModule_ProvideNetWorkUtilFactory implements Factory<NetWorkUtil> {
  private final ClientAppModule module;

  public ClientAppModule_ProvideNetWorkUtilFactory(ClientAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetWorkUtil get() {
    NetWorkUtil provided = module.provideNetWorkUtil();
    // The provider method is not @Nullable, so a null result is rejected here rather than
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetWorkUtil> create(ClientAppModule module) {
    return new ClientAppModule_ProvideNetWorkUtilFactory(module);
  }
}
