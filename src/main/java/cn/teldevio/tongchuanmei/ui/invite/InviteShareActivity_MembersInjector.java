/*
 * Sets the injected fields of InviteShareActivity: it runs the BaseActivity injector first, then
 * sets the UserHelper from its provider.
 */
package cn.teldevio.tongchuanmei.ui.invite;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteShareActivity_MembersInjector implements MembersInjector<InviteShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> mUserHelperProvider;

  public InviteShareActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> mUserHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(InviteShareActivity instance) {
    // Fails early on a null activity rather than inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<InviteShareActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> mUserHelperProvider) {  
      return new InviteShareActivity_MembersInjector(supertypeInjector, mUserHelperProvider);
  }
}
