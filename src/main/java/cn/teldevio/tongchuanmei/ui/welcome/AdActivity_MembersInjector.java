/*
 * Fills AdActivity's injected fields. BaseActivity's members are injected first, then the
 * ToastUtil and UserHelper fields are set from their providers. create is a static factory that
 * takes the same three arguments as the constructor.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ToastUtil> mToastUtilsProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  /**
   * The asserts only run when assertions are enabled, so null arguments otherwise surface later,
   * in injectMembers.
   */
  public AdActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ToastUtil> mToastUtilsProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mToastUtilsProvider != null;
    this.mToastUtilsProvider = mToastUtilsProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(AdActivity instance) {  
    // A null activity fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.mToastUtils = mToastUtilsProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<AdActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ToastUtil> mToastUtilsProvider, Provider<UserHelper> mUserHelperProvider) {  
      return new AdActivity_MembersInjector(supertypeInjector, mToastUtilsProvider, mUserHelperProvider);
  }
}
