/*
 * Fills InviteFriendFragment's injected fields. injectMembers first runs the BaseFragment2
 * injector, then assigns mInvitePresenter and picasso from their providers, so both are set before
 * the fragment calls attachFriend.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendFragment_MembersInjector
    implements MembersInjector<InviteFriendFragment> {
  private final MembersInjector<BaseFragment2> supertypeInjector;
  private final Provider<InvitePresenter> mInvitePresenterProvider;
  private final Provider<Picasso> picassoProvider;

  public InviteFriendFragment_MembersInjector(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInvitePresenterProvider != null;
    this.mInvitePresenterProvider = mInvitePresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(InviteFriendFragment instance) {
    if (instance == null) {
      // A null instance fails fast before any injection starts.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so superclass fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mInvitePresenter = mInvitePresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  /**
   * Static factory that passes the three arguments straight to the constructor.
   */
  public static MembersInjector<InviteFriendFragment> create(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider,
      Provider<Picasso> picassoProvider) {
    return new InviteFriendFragment_MembersInjector(
        supertypeInjector, mInvitePresenterProvider, picassoProvider);
  }
}
