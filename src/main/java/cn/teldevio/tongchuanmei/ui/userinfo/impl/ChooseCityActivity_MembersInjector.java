/*
 * Fills the injected fields of a ChooseCityActivity. Two parts are held: an injector for
 * BaseActivity members and a provider of the city presenter. injectMembers runs the base injector
 * on the instance first and then sets the presenter field from the provider. create is a static
 * factory around the constructor.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChooseCityActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector implements MembersInjector<ChooseCityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChooseCityActivityPresenterImpl> chooseCityActivityPresenterProvider;

  public ChooseCityActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChooseCityActivityPresenterImpl> chooseCityActivityPresenterProvider) {
    // These checks apply only with JVM assertions on; otherwise nulls are stored and fail on later
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chooseCityActivityPresenterProvider != null;
    this.chooseCityActivityPresenterProvider = chooseCityActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    // Injecting into null throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried per injection; one shared presenter or a new one depends on its
    // binding.
    instance.chooseCityActivityPresenter = chooseCityActivityPresenterProvider.get();
  }

  public static MembersInjector<ChooseCityActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChooseCityActivityPresenterImpl> chooseCityActivityPresenterProvider) {
    return new ChooseCityActivity_MembersInjector(
        supertypeInjector, chooseCityActivityPresenterProvider);
  }
}
