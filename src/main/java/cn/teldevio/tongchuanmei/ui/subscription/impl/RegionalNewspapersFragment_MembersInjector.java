/*
 * Injects RegionalNewspapersFragment. Base-class fields are filled first through
 * supertypeInjector, then regionalNewspapersPersenter comes from its provider. The static create
 * factory does the same as calling the constructor.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.RegionalNewspapersPersenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionalNewspapersFragment_MembersInjector
    implements MembersInjector<RegionalNewspapersFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegionalNewspapersPersenterImpl> regionalNewspapersPersenterProvider;

  public RegionalNewspapersFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegionalNewspapersPersenterImpl> regionalNewspapersPersenterProvider) {
    // These asserts check the constructor only when assertions are enabled; the null check in
    // injectMembers applies regardless.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert regionalNewspapersPersenterProvider != null;
    this.regionalNewspapersPersenterProvider = regionalNewspapersPersenterProvider;
  }

  @Override
  public void injectMembers(RegionalNewspapersFragment instance) {
    // A null fragment is rejected before any provider is touched, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, so everything BaseFragment needs is in place before this
    // class's own field.
    supertypeInjector.injectMembers(instance);
    instance.regionalNewspapersPersenter = regionalNewspapersPersenterProvider.get();
  }

  public static MembersInjector<RegionalNewspapersFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegionalNewspapersPersenterImpl> regionalNewspapersPersenterProvider) {
    return new RegionalNewspapersFragment_MembersInjector(
        supertypeInjector, regionalNewspapersPersenterProvider);
  }
}
