/*
 * Fills DipeiCommentActivity's injected fields from its providers. The constructor, also reached
 * through create, asserts that the base-class injector and both providers are non-null.
 * injectMembers rejects a null activity, runs the BaseActivity injector first and then sets
 * mPresenter and mUserHelper from each provider's get.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiCommentActivity_MembersInjector
    implements MembersInjector<DipeiCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiCenterPresenterImp> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public DipeiCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(DipeiCommentActivity instance) {
    // A null activity throws instead of being skipped, so the failure shows up at injection time.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the activity's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<DipeiCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DiPeiCenterPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new DipeiCommentActivity_MembersInjector(supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
