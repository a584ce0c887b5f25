/*
 * Performs member injection for DipeiRenzhengFragment: create() combines a BaseFragment injector
 * and a DiPeiCenterPresenterImp provider, and injectMembers() fills the inherited members and then
 * the presenter field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.fragment.imp;

import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's members first, then mPresenter from the providers.
 */
public final class DipeiRenzhengFragment_MembersInjector implements MembersInjector<DipeiRenzhengFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DiPeiCenterPresenterImp> mPresenterProvider;

  public DipeiRenzhengFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider) {
    // These checks apply only under enabled assertions; a null argument otherwise goes undetected
    // until injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiRenzhengFragment instance) {
    // A null target stops here with a descriptive exception, before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the presenter, so they are ready whenever mPresenter is
    // set.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DipeiRenzhengFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider) {
    return new DipeiRenzhengFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
