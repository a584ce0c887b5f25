/*
 * Fills the injectable fields of a CreateDiPeiOrderActivityStep1 for Dagger. The BaseActivity
 * injector runs first, then the diPeiOrderPresenter field receives an instance from its provider.
 * Instances come from the static create factory or the constructor, and both keep the two
 * collaborators for later injectMembers calls.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDiPeiOrderActivityStep1_MembersInjector
    implements MembersInjector<CreateDiPeiOrderActivityStep1> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;

  public CreateDiPeiOrderActivityStep1_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    // The asserts check only when assertions are enabled; otherwise a null collaborator surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
  }

  @Override
  public void injectMembers(CreateDiPeiOrderActivityStep1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the subclass field, so BaseActivity's injected state
    // already exists when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
  }

  public static MembersInjector<CreateDiPeiOrderActivityStep1> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider) {
    return new CreateDiPeiOrderActivityStep1_MembersInjector(
        supertypeInjector, diPeiOrderPresenterProvider);
  }
}
