/*
 * Fills the injected fields of a ChangeSignatureActivity. It keeps an injector for BaseActivity
 * members and a provider of the signature presenter. injectMembers first applies the BaseActivity
 * injector to the instance and only then assigns the presenter field from the provider. The static
 * create method simply wraps the constructor with the same two arguments.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeSignatureActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeSignatureActivity_MembersInjector implements MembersInjector<ChangeSignatureActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangeSignatureActivityPresenterImpl> changeSignatureActivityPresenterProvider;

  public ChangeSignatureActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeSignatureActivityPresenterImpl> changeSignatureActivityPresenterProvider) {
    // Assertions run only when enabled in the JVM; without them a null argument is kept and fails
    // later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changeSignatureActivityPresenterProvider != null;
    this.changeSignatureActivityPresenterProvider = changeSignatureActivityPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeSignatureActivity instance) {
    // A null instance throws NullPointerException before any injection begins.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get is made per injection; sharing of the presenter depends on the provider's own
    // binding.
    instance.changeSignatureActivityPresenter = changeSignatureActivityPresenterProvider.get();
  }

  public static MembersInjector<ChangeSignatureActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeSignatureActivityPresenterImpl> changeSignatureActivityPresenterProvider) {
    return new ChangeSignatureActivity_MembersInjector(
        supertypeInjector, changeSignatureActivityPresenterProvider);
  }
}
