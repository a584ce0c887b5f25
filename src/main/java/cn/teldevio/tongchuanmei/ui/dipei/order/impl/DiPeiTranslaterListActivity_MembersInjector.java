/*
 * Fills a DiPeiTranslaterListActivity's injected members. injectMembers first runs the
 * BaseActivity injector on the instance, then stores a presenter taken from the provider in
 * diPeiOrderPresenter.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiTranslaterListActivity_MembersInjector implements MembersInjector<DiPeiTranslaterListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public DiPeiTranslaterListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {  
    // These asserts check only when the JVM runs with assertions enabled; otherwise null arguments
    // are stored and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(DiPeiTranslaterListActivity instance) {  
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<DiPeiTranslaterListActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {  
      return new DiPeiTranslaterListActivity_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider);
  }
}
