/*
 * Fills the injectable fields of a DiPeiExpertActivity. The supertype injector sets the fields
 * declared on BaseActivity first, then the presenter and Picasso fields are set from their
 * providers. Instances come from the static create factory, and injectMembers must run on a
 * non-null activity before those fields are read.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiExpertActivity_MembersInjector
    implements MembersInjector<DiPeiExpertActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;
  private final Provider<Picasso> mPicassoProvider;

  public DiPeiExpertActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    // These asserts check for null only when assertions are enabled, so otherwise a null provider
    // goes unnoticed until injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public void injectMembers(DiPeiExpertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the BaseActivity fields are already set when the
    // subclass fields are written.
    supertypeInjector.injectMembers(instance);
    // A fresh get is made on every injection; whether the same presenter object is returned each
    // time depends on how its provider is bound.
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  public static MembersInjector<DiPeiExpertActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new DiPeiExpertActivity_MembersInjector(
        supertypeInjector, diPeiOrderPresenterProvider, mPicassoProvider);
  }
}
