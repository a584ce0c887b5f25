/*
 * Sets NewsDetailActivityPresenterImpl's two injected fields, apiNewsService and mUserHelper, from
 * their providers each time injectMembers runs. The factory calls this right after the
 * constructor, and the presenter's requests rely on both fields.
 */
package cn.teldevio.tongchuanmei.presenter.news.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivityPresenterImpl_MembersInjector implements MembersInjector<NewsDetailActivityPresenterImpl> {
  private final Provider<ApiNewsService> apiNewsServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  public NewsDetailActivityPresenterImpl_MembersInjector(
      Provider<ApiNewsService> apiNewsServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {
    // These null checks take effect only when assertions are enabled.
    assert apiNewsServiceProvider != null;
    this.apiNewsServiceProvider = apiNewsServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(NewsDetailActivityPresenterImpl instance) {
    // A null target fails with an explicit message before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned on every call, each from its own provider, replacing any earlier
    // values.
    instance.apiNewsService = apiNewsServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<NewsDetailActivityPresenterImpl> create(
      Provider<ApiNewsService> apiNewsServiceProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new NewsDetailActivityPresenterImpl_MembersInjector(apiNewsServiceProvider, mUserHelperProvider);
  }
}
