/*
 * Fills the injected fields of DeipeiStepTypeActivity. injectMembers first lets the BaseActivity
 * injector fill the inherited fields, then stores a presenter taken from the provider. create is a
 * static factory that just calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTypeActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeipeiStepTypeActivity_MembersInjector implements MembersInjector<DeipeiStepTypeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DeipeiStepTypeActivityPresenterImpl> deipeiStepTypeActivityPresenterProvider;

  public DeipeiStepTypeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepTypeActivityPresenterImpl> deipeiStepTypeActivityPresenterProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert deipeiStepTypeActivityPresenterProvider != null;
    this.deipeiStepTypeActivityPresenterProvider = deipeiStepTypeActivityPresenterProvider;
  }

  @Override
  public void injectMembers(DeipeiStepTypeActivity instance) {  
    // A null instance is rejected at once with a message, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injectMembers call. Whether each activity gets a fresh presenter or
    // a shared one depends on how the provider is scoped.
    instance.deipeiStepTypeActivityPresenter = deipeiStepTypeActivityPresenterProvider.get();
  }

  public static MembersInjector<DeipeiStepTypeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepTypeActivityPresenterImpl> deipeiStepTypeActivityPresenterProvider) {  
      return new DeipeiStepTypeActivity_MembersInjector(supertypeInjector, deipeiStepTypeActivityPresenterProvider);
  }
}
