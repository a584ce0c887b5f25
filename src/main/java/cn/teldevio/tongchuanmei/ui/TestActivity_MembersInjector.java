/*
 * Injects TestActivity. It first injects everything BaseActivity declares, through the supertype
 * injector, and then sets the activity's own presenter and user helper fields.
 */
package cn.teldevio.tongchuanmei.ui;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CenterActivityPresenterImp> mPresenterProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public TestActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(TestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, so the inherited dependencies already exist when the
    // presenter and helper are assigned.
    supertypeInjector.injectMembers(instance);
    // If this provider is CenterActivityPresenterImp_Factory, each call builds a new presenter and
    // injects its helpers and services before it is assigned here.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  /**
   * Static entry point; it only forwards the supertype injector and the two providers to the
   * constructor.
   */
  public static MembersInjector<TestActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<CenterActivityPresenterImp> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new TestActivity_MembersInjector(supertypeInjector, mPresenterProvider, mUserHelperProvider);
  }
}
