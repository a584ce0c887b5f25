/*
 * Dagger MembersInjector for DipeiCenterActivity. It first runs the BaseActivity injector on the
 * instance, then sets mPicasso, mUserHelper and mPresenterImp from their providers. The activity's
 * inject method relies on mPresenterImp being set, because it calls attachCenterView on it right
 * after injection.
 */
package cn.teldevio.tongchuanmei.ui.dipei.center.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiCenterActivity_MembersInjector implements MembersInjector<DipeiCenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<UserHelper> mUserHelperProvider;
  private final Provider<DiPeiCenterPresenterImp> mPresenterImpProvider;

  public DipeiCenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> mPicassoProvider,
      Provider<UserHelper> mUserHelperProvider,
      Provider<DiPeiCenterPresenterImp> mPresenterImpProvider) {  
    // These asserts reject null arguments only when Java assertions are enabled; otherwise nulls
    // are stored and fail later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
    assert mPresenterImpProvider != null;
    this.mPresenterImpProvider = mPresenterImpProvider;
  }

  @Override
  public void injectMembers(DipeiCenterActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again; whether the same objects come back depends on how
    // they are scoped.
    instance.mPicasso = mPicassoProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
    instance.mPresenterImp = mPresenterImpProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DipeiCenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> mPicassoProvider,
      Provider<UserHelper> mUserHelperProvider,
      Provider<DiPeiCenterPresenterImp> mPresenterImpProvider) {  
    return new DipeiCenterActivity_MembersInjector(supertypeInjector, mPicassoProvider, mUserHelperProvider, mPresenterImpProvider);
  }
}
