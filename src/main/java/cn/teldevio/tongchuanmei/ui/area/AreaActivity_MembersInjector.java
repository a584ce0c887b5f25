/*
 * Injects AreaActivity. It runs BaseActivity's injector on the instance first, then assigns the
 * UserHelper field from its provider. mUserHelper is package-visible, so this class can write it
 * directly. That field is read when initViews fills the slot labels and when selectedCity saves a
 * pick.
 */
package cn.teldevio.tongchuanmei.ui.area;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaActivity_MembersInjector implements MembersInjector<AreaActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> mUserHelperProvider;

  public AreaActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> mUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(AreaActivity instance) {
    // A null target is rejected with an explicit NullPointerException before any injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mUserHelper = mUserHelperProvider.get();
  }

  /**
   * Static entry point; it only forwards the supertype injector and the provider to the
   * constructor.
   */
  public static MembersInjector<AreaActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> mUserHelperProvider) {
    return new AreaActivity_MembersInjector(supertypeInjector, mUserHelperProvider);
  }
}
