/*
 * Injects InviteRecordFragment by filling the BaseFragment2 members first and then
 * mInvitePresenter from its provider; create builds the injector from both.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment2's members first, then mInvitePresenter from the providers.
 */
public final class InviteRecordFragment_MembersInjector implements MembersInjector<InviteRecordFragment> {
  private final MembersInjector<BaseFragment2> supertypeInjector;
  private final Provider<InvitePresenter> mInvitePresenterProvider;

  public InviteRecordFragment_MembersInjector(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider) {
    // These checks run only with assertions enabled; otherwise a null argument shows up later,
    // when injecting.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInvitePresenterProvider != null;
    this.mInvitePresenterProvider = mInvitePresenterProvider;
  }

  @Override
  public void injectMembers(InviteRecordFragment instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled first, so mInvitePresenter is always the last field set.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mInvitePresenter = mInvitePresenterProvider.get();
  }

  public static MembersInjector<InviteRecordFragment> create(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider) {
    return new InviteRecordFragment_MembersInjector(supertypeInjector, mInvitePresenterProvider);
  }
}
