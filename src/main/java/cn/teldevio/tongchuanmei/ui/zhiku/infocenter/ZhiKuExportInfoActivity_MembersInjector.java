/*
 * Injects ZhiKuExportInfoActivity's userHelper. injectMembers rejects a null instance, applies the
 * BaseActivity-level injector first, then takes a UserHelper from its provider. The constructor
 * keeps both collaborators in final fields, and create simply forwards to it.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuExportInfoActivity_MembersInjector implements MembersInjector<ZhiKuExportInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuExportInfoActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> userHelperProvider) {
    // These checks only fire when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuExportInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // provider.get() is called on each injection, so each instance receives whatever the provider
    // supplies at that moment.
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuExportInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider) {
    return new ZhiKuExportInfoActivity_MembersInjector(supertypeInjector, userHelperProvider);
  }
}
