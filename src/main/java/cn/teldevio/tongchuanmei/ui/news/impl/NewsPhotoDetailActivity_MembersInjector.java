/*
 * Dagger members injector for NewsPhotoDetailActivity. It uses the same set of provider types as
 * the article screen's injector, but in its own argument order. injectMembers fills BaseActivity's
 * members first, then takes one get() result per field and assigns it straight onto the activity.
 * Nothing is cached here, so calling injectMembers twice asks every provider again.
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
 * mPresnter, mPtesenter, picasso, mToastUtils, netWorkUtil, userHelper.
 */
public final class NewsPhotoDetailActivity_MembersInjector implements MembersInjector<NewsPhotoDetailActivity> {
  /**
   * The superclass injector; it must run first so that members declared on BaseActivity are set
   * before this screen's own fields.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NewsDetailActivityPresenterImpl> mPresnterProvider;
  private final Provider<CommentActivityPtesenterImpl> mPtesenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ToastUtil> mToastUtilsProvider;
  private final Provider<NetWorkUtil> netWorkUtilProvider;
  private final Provider<UserHelper> userHelperProvider;

  public NewsPhotoDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NewsDetailActivityPresenterImpl> mPresnterProvider,
      Provider<CommentActivityPtesenterImpl> mPtesenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ToastUtil> mToastUtilsProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> userHelperProvider) {
    // These checks act only with assertions enabled. Otherwise a null provider is kept and causes
    // a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresnterProvider != null;
    this.mPresnterProvider = mPresnterProvider;
    assert mPtesenterProvider != null;
    this.mPtesenterProvider = mPtesenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert mToastUtilsProvider != null;
    this.mToastUtilsProvider = mToastUtilsProvider;
    assert netWorkUtilProvider != null;
    this.netWorkUtilProvider = netWorkUtilProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(NewsPhotoDetailActivity instance) {
    // A null activity is refused before any provider is asked for a value, so no provider is
    // called in vain.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keeps the superclass-first order; subclass fields below may be read by code that expects
    // BaseActivity to be fully injected.
    supertypeInjector.injectMembers(instance);
    // get() on every injection; whether the value is shared depends on the provider's scope.
    instance.mPresnter = mPresnterProvider.get();
    instance.mPtesenter = mPtesenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.mToastUtils = mToastUtilsProvider.get();
    instance.netWorkUtil = netWorkUtilProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  /**
   * Factory with the constructor's argument order, which differs from the article screen's
   * injector. Callers must follow this signature, not the other one.
   */
  public static MembersInjector<NewsPhotoDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NewsDetailActivityPresenterImpl> mPresnterProvider,
      Provider<CommentActivityPtesenterImpl> mPtesenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ToastUtil> mToastUtilsProvider,
      Provider<NetWorkUtil> netWorkUtilProvider,
      Provider<UserHelper> userHelperProvider) {
    return new NewsPhotoDetailActivity_MembersInjector(supertypeInjector, mPresnterProvider, mPtesenterProvider, picassoProvider, mToastUtilsProvider, netWorkUtilProvider, userHelperProvider);
  }
}
