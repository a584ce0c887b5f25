/*
 * Exposes FragmentModule's RxFragment through the Factory interface, calling the module on every
 * get() and never passing null on.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.internal.Factory;

/**
 * Calls FragmentModule.provideFragment() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class FragmentModule_ProvideFragmentFactory implements Factory<RxFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxFragment get() {
    // Whether the same fragment comes back each time is up to the module.
    RxFragment provided = module.provideFragment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * create() and the public constructor are interchangeable; both bind the factory to exactly one
   * module.
   */
  public static Factory<RxFragment> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }
}
