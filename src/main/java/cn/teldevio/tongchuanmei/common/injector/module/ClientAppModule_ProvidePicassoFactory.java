/*
 * Wraps ClientAppModule.providePicasso() as a Factory so the component can inject the Picasso
 * image loader, rejecting a null instance on every get().
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

/**
 * Calls ClientAppModule.providePicasso() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ClientAppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ClientAppModule module;

  public ClientAppModule_ProvidePicassoFactory(ClientAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Picasso get() {
    // The module decides whether a new or a shared Picasso instance is returned; this factory adds
    // no caching.
    Picasso provided = module.providePicasso();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Picasso> create(ClientAppModule module) {
    return new ClientAppModule_ProvidePicassoFactory(module);
  }
}
