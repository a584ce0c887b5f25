/*
 * Fills the presenter field of ChangeNicknameActivity for Dagger. injectMembers first runs the
 * BaseActivity injector so inherited fields are set, then stores whatever presenter the provider
 * returns. Whether that object is new or shared depends on the provider's binding. create only
 * wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeNicknameActivtyPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNicknameActivity_MembersInjector implements MembersInjector<ChangeNicknameActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangeNicknameActivtyPresenterImp> changeNicknameActivtyPresenterImpProvider;

  public ChangeNicknameActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeNicknameActivtyPresenterImp> changeNicknameActivtyPresenterImpProvider) {
    // These asserts run only when assertions are enabled, so a null argument may otherwise surface
    // later as a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changeNicknameActivtyPresenterImpProvider != null;
    this.changeNicknameActivtyPresenterImpProvider = changeNicknameActivtyPresenterImpProvider;
  }

  @Override
  public void injectMembers(ChangeNicknameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own field, matching construction order.
    supertypeInjector.injectMembers(instance);
    instance.changeNicknameActivtyPresenterImp = changeNicknameActivtyPresenterImpProvider.get();
  }

  public static MembersInjector<ChangeNicknameActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeNicknameActivtyPresenterImp> changeNicknameActivtyPresenterImpProvider) {
    return new ChangeNicknameActivity_MembersInjector(
        supertypeInjector, changeNicknameActivtyPresenterImpProvider);
  }
}
