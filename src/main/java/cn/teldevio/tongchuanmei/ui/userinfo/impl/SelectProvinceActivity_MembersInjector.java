/*
 * Fills SelectProvinceActivity's injected fields. BaseActivity's members come first through the
 * supertype injector, then the region presenter from its Provider. create is a factory that just
 * calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProvinceActivity_MembersInjector implements MembersInjector<SelectProvinceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider;

  public SelectProvinceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider) {  
    // Checked only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changeRegionActivityPresenterProvider != null;
    this.changeRegionActivityPresenterProvider = changeRegionActivityPresenterProvider;
  }

  @Override
  public void injectMembers(SelectProvinceActivity instance) {  
    // A null target fails at once with a clear message, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    supertypeInjector.injectMembers(instance);  
    // The presenter is obtained at injection time, after the superclass fields; whether it is a
    // new instance depends on the Provider's binding.
    instance.changeRegionActivityPresenter = changeRegionActivityPresenterProvider.get();
  }

  public static MembersInjector<SelectProvinceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterProvider) {  
    return new SelectProvinceActivity_MembersInjector(supertypeInjector, changeRegionActivityPresenterProvider);
  }
}
