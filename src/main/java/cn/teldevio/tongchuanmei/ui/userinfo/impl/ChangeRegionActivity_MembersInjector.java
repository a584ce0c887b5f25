/*
 * Fills the injected fields of a ChangeRegionActivity. It holds an injector for BaseActivity
 * members and a provider of the region presenter. injectMembers runs the BaseActivity injector on
 * the instance first, then sets the activity's presenter field from the provider. The static
 * create method builds one from the same two parts.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRegionActivity_MembersInjector implements MembersInjector<ChangeRegionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider;

  public ChangeRegionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null argument is
    // stored as is and fails later on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changeRegionActivityPresenterProvider != null;
    this.changeRegionActivityPresenterProvider = changeRegionActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeRegionActivity instance) {
    // A null instance fails here with NullPointerException, before either injector touches
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked anew on each injection, so whether activities share one presenter
    // depends on how the provider was bound.
    instance.changeRegionActivityPresenter = changeRegionActivityPresenterProvider.get();
  }

  public static MembersInjector<ChangeRegionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider) {
    return new ChangeRegionActivity_MembersInjector(
        supertypeInjector, changeRegionActivityPresenterProvider);
  }
}
