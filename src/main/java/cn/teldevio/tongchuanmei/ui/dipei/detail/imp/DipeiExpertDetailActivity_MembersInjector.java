/*
 * Performs member injection for DipeiExpertDetailActivity: create() builds the injector from a
 * BaseActivity injector and a presenter provider, and injectMembers() runs the base injection
 * before it assigns the DiPeiCenterPresenterImp field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then mPresenter from the providers.
 */
public final class DipeiExpertDetailActivity_MembersInjector implements MembersInjector<DipeiExpertDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiCenterPresenterImp> mPresenterProvider;

  public DipeiExpertDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider) {
    // These null checks run only with assertions enabled; otherwise a null argument fails at the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DipeiExpertDetailActivity instance) {
    // A null instance is rejected up front with a clear message, before the base injector can
    // touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, so whatever BaseActivity's injection sets is in place before the
    // presenter field is written.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DipeiExpertDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider) {
    return new DipeiExpertDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
