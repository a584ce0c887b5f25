/*
 * Fills the comment-list activity's @Inject fields. injectMembers first runs the BaseActivity
 * injector, then takes a presenter and a UserHelper from their providers. The constructor asserts
 * that each of the three collaborators is non-null, which is checked only when assertions are
 * enabled. create is the static way to build one.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiGuideCommentListActivity_MembersInjector implements MembersInjector<DipeiGuideCommentListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public DipeiGuideCommentListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> mPresenterProvider, Provider<UserHelper> mUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DipeiGuideCommentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DipeiGuideCommentListActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> mPresenterProvider, Provider<UserHelper> mUserHelperProvider) {
    return new DipeiGuideCommentListActivity_MembersInjector(supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
