/*
 * Fills the injected fields of a TopicActivity from the providers it was built with: first the
 * base class members, then the database helper, the network checker and the API service. Every
 * injection calls get() on each provider, so whether the activity receives a shared or a new
 * instance depends on how each provider is bound.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DBHelper> mDBHelperProvider;
  private final Provider<NetWorkUtil> mNetWorkUtilProvider;
  private final Provider<ApiHomeService> apiHomeServiceProvider;

  public TopicActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DBHelper> mDBHelperProvider,
      Provider<NetWorkUtil> mNetWorkUtilProvider,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDBHelperProvider != null;
    this.mDBHelperProvider = mDBHelperProvider;
    assert mNetWorkUtilProvider != null;
    this.mNetWorkUtilProvider = mNetWorkUtilProvider;
    assert apiHomeServiceProvider != null;
    this.apiHomeServiceProvider = apiHomeServiceProvider;
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDBHelper = mDBHelperProvider.get();
    instance.mNetWorkUtil = mNetWorkUtilProvider.get();
    instance.apiHomeService = apiHomeServiceProvider.get();
  }

  /**
   * Static factory that takes the same four arguments as the constructor, in the same order.
   */
  public static MembersInjector<TopicActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DBHelper> mDBHelperProvider,
      Provider<NetWorkUtil> mNetWorkUtilProvider,
      Provider<ApiHomeService> apiHomeServiceProvider) {
    return new TopicActivity_MembersInjector(
        supertypeInjector, mDBHelperProvider, mNetWorkUtilProvider, apiHomeServiceProvider);
  }
}
