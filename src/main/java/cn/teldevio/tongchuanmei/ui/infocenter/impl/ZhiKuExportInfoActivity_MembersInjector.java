/*
 * Dagger members injector for ZhiKuExportInfoActivity. injectMembers first runs the BaseActivity
 * injector on the instance, then stores a UserHelper taken from the provider at that moment.
 * create is the static factory that wraps both dependencies. The constructor's null checks are
 * assertions, so they run only when the JVM has assertions enabled.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuExportInfoActivity_MembersInjector implements MembersInjector<ZhiKuExportInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuExportInfoActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuExportInfoActivity instance) {  
    // A null instance is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so the base-class fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuExportInfoActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider) {  
    return new ZhiKuExportInfoActivity_MembersInjector(supertypeInjector, userHelperProvider);
  }
}
