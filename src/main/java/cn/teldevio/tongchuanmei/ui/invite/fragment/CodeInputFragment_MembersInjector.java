/*
 * Sets the injected fields of CodeInputFragment: the BaseFragment2 injector runs first, then the
 * InvitePresenter is taken from its provider. The fragment attaches itself to that presenter only
 * after this has run.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeInputFragment_MembersInjector implements MembersInjector<CodeInputFragment> {
  private final MembersInjector<BaseFragment2> supertypeInjector;
  private final Provider<InvitePresenter> mInvitePresenterProvider;

  public CodeInputFragment_MembersInjector(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider) {
    // Checked only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInvitePresenterProvider != null;
    this.mInvitePresenterProvider = mInvitePresenterProvider;
  }

  @Override
  public void injectMembers(CodeInputFragment instance) {
    // A null fragment is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a presenter from the provider for each injected fragment; whether instances are shared
    // depends on the provider's binding.
    instance.mInvitePresenter = mInvitePresenterProvider.get();
  }

  public static MembersInjector<CodeInputFragment> create(
      MembersInjector<BaseFragment2> supertypeInjector,
      Provider<InvitePresenter> mInvitePresenterProvider) {  
      return new CodeInputFragment_MembersInjector(supertypeInjector, mInvitePresenterProvider);
  }
}
