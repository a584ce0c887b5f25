/*
 * Fills the three injected fields of a SystemSettingActivity: the BaseActivity injector runs
 * first, then the system-settings presenter, the main-activity presenter and the user helper are
 * each taken from their own provider. An instance comes from create or the constructor and holds
 * only the four injectors and providers it was given, so it keeps no per-activity state between
 * injectMembers calls.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.SystemsetActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingActivity_MembersInjector implements MembersInjector<SystemSettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SystemsetActivityPresenterImp> systemsetActivityPresenterImpProvider;
  private final Provider<MainActivityPresenterImpl> mainActivityPresenterImpProvider;
  private final Provider<UserHelper> userHelperProvider;

  public SystemSettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SystemsetActivityPresenterImp> systemsetActivityPresenterImpProvider,
      Provider<MainActivityPresenterImpl> mainActivityPresenterImpProvider,
      Provider<UserHelper> userHelperProvider) {
    // Each argument is checked only when assertions are enabled; with them off, a null is kept and
    // surfaces as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert systemsetActivityPresenterImpProvider != null;
    this.systemsetActivityPresenterImpProvider = systemsetActivityPresenterImpProvider;
    assert mainActivityPresenterImpProvider != null;
    this.mainActivityPresenterImpProvider = mainActivityPresenterImpProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(SystemSettingActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass fields, and each field then gets a fresh
    // get() result from its own provider, so sharing depends on those providers.
    supertypeInjector.injectMembers(instance);
    instance.systemsetActivityPresenterImp = systemsetActivityPresenterImpProvider.get();
    instance.mainActivityPresenterImp = mainActivityPresenterImpProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<SystemSettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SystemsetActivityPresenterImp> systemsetActivityPresenterImpProvider,
      Provider<MainActivityPresenterImpl> mainActivityPresenterImpProvider,
      Provider<UserHelper> userHelperProvider) {
    // Arguments pass straight through in the constructor's order; the two presenter providers have
    // different types, so they cannot be swapped by mistake.
    return new SystemSettingActivity_MembersInjector(supertypeInjector, systemsetActivityPresenterImpProvider, mainActivityPresenterImpProvider, userHelperProvider);
  }
}
