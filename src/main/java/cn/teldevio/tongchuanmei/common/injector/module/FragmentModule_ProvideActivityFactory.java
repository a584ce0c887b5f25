/*
 * Provides the RxAppCompatActivity held by FragmentModule as a Factory, so consumers in the
 * fragment's graph can receive the activity the module returns. get() delegates to the module and
 * rejects null.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

/**
 * Calls FragmentModule.provideActivity() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<RxAppCompatActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    RxAppCompatActivity provided = module.provideActivity();
    // A null activity is reported here, at injection, instead of on first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxAppCompatActivity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}
