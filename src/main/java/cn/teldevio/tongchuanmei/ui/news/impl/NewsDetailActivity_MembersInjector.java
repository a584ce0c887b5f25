/*
 * Dagger members injector for NewsDetailActivity. The constructor or create captures one provider
 * per injected field plus the BaseActivity injector. injectMembers then writes those fields onto
 * an activity that already exists. The superclass members are filled before the subclass ones, so
 * whatever BaseActivity receives is in place when these fields are assigned. The fields are
 * written directly, so the activity must declare them non-private and visible to this package.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's members first, then from the providers:
 * picasso, mToastUtils, mPresnter, netWorkUtil, userHelper, mPtesenter.
 */
public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  /**
   * Handles the fields declared on BaseActivity; injectMembers always calls it before touching the
   * subclass fields.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ToastUtil> mToastUtilsProvider;
  private final Provider<NewsDetailActivityPresenterImpl> mPresnterProvider;
  private final Provider<NetWorkUtil> netWorkUtilProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<CommentActivityPtesenterImpl> mPtesenterProvider;

  public NewsDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<ToastUtil> mToastUtilsProvider,
      Provider<NewsDetailActivityPresenterImpl> mPresnterProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<CommentActivityPtesenterImpl> mPtesenterProvider) {
    // An assert runs only when assertions are enabled. With them off, a null provider is stored
    // here and fails later, when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert mToastUtilsProvider != null;
    this.mToastUtilsProvider = mToastUtilsProvider;
    assert mPresnterProvider != null;
    this.mPresnterProvider = mPresnterProvider;
    assert netWorkUtilProvider != null;
    this.netWorkUtilProvider = netWorkUtilProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert mPtesenterProvider != null;
    this.mPtesenterProvider = mPtesenterProvider;
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure deep inside
    // supertypeInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.picasso = picassoProvider.get();
    instance.mToastUtils = mToastUtilsProvider.get();
    // These assignments must use the activity's field names and types exactly; a renamed or
    // retyped field stops this class compiling.
    instance.mPresnter = mPresnterProvider.get();
    instance.netWorkUtil = netWorkUtilProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.mPtesenter = mPtesenterProvider.get();
  }

  /**
   * The arguments come in the same order as the constructor. Each provider has a distinct generic
   * type, so passing them in the wrong order fails at compile time.
   */
  public static MembersInjector<NewsDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<ToastUtil> mToastUtilsProvider,
      Provider<NewsDetailActivityPresenterImpl> mPresnterProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<CommentActivityPtesenterImpl> mPtesenterProvider) {
    return new NewsDetailActivity_MembersInjector(supertypeInjector, picassoProvider, mToastUtilsProvider, mPresnterProvider, netWorkUtilProvider, userHelperProvider, mPtesenterProvider);
  }
}
