/*
 * Fills DipeiQuestionActivity's injected field. injectMembers first runs the BaseActivity injector
 * for inherited members, then sets diPeiOrderPresenter from its provider. create is a static
 * factory that takes the same two dependencies.
 */
package cn.teldevio.tongchuanmei.ui.dipei.question.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiQuestionActivity_MembersInjector implements MembersInjector<DipeiQuestionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public DipeiQuestionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null passes through to
    // later calls.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiQuestionActivity instance) {  
    // A null activity is rejected with a NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call stores whatever the provider returns, so whether the presenter is shared or new
    // depends on the provider.
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<DipeiQuestionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {  
      return new DipeiQuestionActivity_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider);
  }
}
