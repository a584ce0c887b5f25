/*
 * Wraps the module's activity provider in Dagger's Factory interface, storing the module from
 * construction and checking every value get returns.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

/**
 * Calls ActivityModule.provideRxAppCompatActivity() on each get();
 * the component wraps it in a ScopedProvider.
 */
public final class ActivityModule_ProvideRxAppCompatActivityFactory implements Factory<RxAppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxAppCompatActivityFactory(ActivityModule module) {
    // assert only checks when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    RxAppCompatActivity provided = module.provideRxAppCompatActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<RxAppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideRxAppCompatActivityFactory(module);
  }
}
