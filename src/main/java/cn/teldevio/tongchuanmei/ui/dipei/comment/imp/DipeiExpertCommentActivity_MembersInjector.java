/*
 * Fills the injected fields of a DipeiExpertCommentActivity from two providers, after first
 * running the injector for its BaseActivity part, so base-class fields are set before the subclass
 * ones. Instances come from create, which passes its three arguments straight to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiExpertCommentActivity_MembersInjector implements MembersInjector<DipeiExpertCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<DiPeiCenterPresenterImp> mPresenterImpProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; otherwise a null
   * provider shows up later, inside injectMembers.
   */
  public DipeiExpertCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> userHelperProvider,
      Provider<DiPeiCenterPresenterImp> mPresenterImpProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert mPresenterImpProvider != null;
    this.mPresenterImpProvider = mPresenterImpProvider;
  }

  @Override
  public void injectMembers(DipeiExpertCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever its provider's get returns at this moment, so whether the activity
    // receives a shared or a fresh UserHelper and presenter depends on the provider.
    instance.userHelper = userHelperProvider.get();
    instance.mPresenterImp = mPresenterImpProvider.get();
  }

  public static MembersInjector<DipeiExpertCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> userHelperProvider,
      Provider<DiPeiCenterPresenterImp> mPresenterImpProvider) {
    return new DipeiExpertCommentActivity_MembersInjector(
        supertypeInjector, userHelperProvider, mPresenterImpProvider);
  }
}
