/*
 * Supplies the dependencies of a ChangeEmailActivity. injectMembers first runs the BaseActivity
 * injector on the instance, then assigns a presenter obtained from the provider. A null instance
 * is rejected with a NullPointerException. create is a static factory that does the same as the
 * constructor.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeEmailAcivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChangeEmailAcivityPresenterImpl> changeEmailAcivityPresenterProvider;

  public ChangeEmailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeEmailAcivityPresenterImpl> changeEmailAcivityPresenterProvider) {
    // These null checks act only when assertions are enabled; otherwise a null argument is stored
    // and only fails when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert changeEmailAcivityPresenterProvider != null;
    this.changeEmailAcivityPresenterProvider = changeEmailAcivityPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() is called for each injection, so whether activities share one presenter
    // depends on the provider's scope.
    instance.changeEmailAcivityPresenter = changeEmailAcivityPresenterProvider.get();
  }

  public static MembersInjector<ChangeEmailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChangeEmailAcivityPresenterImpl> changeEmailAcivityPresenterProvider) {
    return new ChangeEmailActivity_MembersInjector(supertypeInjector, changeEmailAcivityPresenterProvider);
  }
}
