/*
 * Fills MoreChannelsFragment's injected field. The base-class injector runs first, then a
 * presenter is taken from its provider and stored in moreChannelsPersenter. The constructor and
 * create only store the two collaborators.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.MoreChannelsPersenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreChannelsFragment_MembersInjector
    implements MembersInjector<MoreChannelsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MoreChannelsPersenterImpl> moreChannelsPersenterProvider;

  public MoreChannelsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MoreChannelsPersenterImpl> moreChannelsPersenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert moreChannelsPersenterProvider != null;
    this.moreChannelsPersenterProvider = moreChannelsPersenterProvider;
  }

  @Override
  public void injectMembers(MoreChannelsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again; the fragment attaches whatever presenter it
    // receives right after injection.
    instance.moreChannelsPersenter = moreChannelsPersenterProvider.get();
  }

  public static MembersInjector<MoreChannelsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MoreChannelsPersenterImpl> moreChannelsPersenterProvider) {
    return new MoreChannelsFragment_MembersInjector(
        supertypeInjector, moreChannelsPersenterProvider);
  }
}
