/*
 * Fills the injected field of a MoreLanguageActivity: the BaseActivity injector runs first, then
 * the presenter field is set from its provider.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreLanguageActivity_MembersInjector implements MembersInjector<MoreLanguageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider;

  public MoreLanguageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider) {
    // These assert checks only run when assertions are enabled; otherwise a null argument is
    // stored and fails with a NullPointerException when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert moreLanguageActivityPresenterImpProvider != null;
    this.moreLanguageActivityPresenterImpProvider = moreLanguageActivityPresenterImpProvider;
  }

  @Override
  public void injectMembers(MoreLanguageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // provider.
    instance.moreLanguageActivityPresenterImp = moreLanguageActivityPresenterImpProvider.get();
  }

  public static MembersInjector<MoreLanguageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider) {
    // Static factory equivalent to the constructor, taking the same arguments in the same order.
    return new MoreLanguageActivity_MembersInjector(supertypeInjector, moreLanguageActivityPresenterImpProvider);
  }
}
