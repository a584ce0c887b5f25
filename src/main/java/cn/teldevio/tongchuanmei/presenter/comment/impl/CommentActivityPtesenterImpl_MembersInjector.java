/*
 * Fills the two injected fields of a CommentActivityPtesenterImpl, apiNewsService and mUserHelper,
 * from Dagger providers, and create builds it from those same two providers.
 */
package cn.teldevio.tongchuanmei.presenter.comment.impl;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivityPtesenterImpl_MembersInjector implements MembersInjector<CommentActivityPtesenterImpl> {
  private final Provider<ApiNewsService> apiNewsServiceProvider;
  private final Provider<UserHelper> mUserHelperProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * stored and fails later, on the first injectMembers call.
   */
  public CommentActivityPtesenterImpl_MembersInjector(Provider<ApiNewsService> apiNewsServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
    assert apiNewsServiceProvider != null;
    this.apiNewsServiceProvider = apiNewsServiceProvider;
    assert mUserHelperProvider != null;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public void injectMembers(CommentActivityPtesenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks its provider anew, so the provider's scope decides whether the instance
    // gets a shared object or a fresh one.
    instance.apiNewsService = apiNewsServiceProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  public static MembersInjector<CommentActivityPtesenterImpl> create(Provider<ApiNewsService> apiNewsServiceProvider, Provider<UserHelper> mUserHelperProvider) {  
      return new CommentActivityPtesenterImpl_MembersInjector(apiNewsServiceProvider, mUserHelperProvider);
  }
}
