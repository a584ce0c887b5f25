/*
 * Assigns the API service and database helper fields of an already constructed
 * CollectionActivityPresenterImpl from two providers. The factory calls injectMembers right after
 * construction, and each call queries both providers again.
 */
package cn.teldevio.tongchuanmei.presenter.collection.impl;

import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivityPresenterImpl_MembersInjector implements MembersInjector<CollectionActivityPresenterImpl> {
  private final Provider<ApiCollectionServicce> apiCollectionServicceProvider;
  private final Provider<DBHelper> dbHelperProvider;
  public CollectionActivityPresenterImpl_MembersInjector(Provider<ApiCollectionServicce> apiCollectionServicceProvider, Provider<DBHelper> dbHelperProvider) {  
    assert apiCollectionServicceProvider != null;
    this.apiCollectionServicceProvider = apiCollectionServicceProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(CollectionActivityPresenterImpl instance) {  
    // A null target is rejected explicitly with a NullPointerException before either provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's fields are package-private, which lets this class in the same package assign
    // them directly.
    instance.apiCollectionServicce = apiCollectionServicceProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<CollectionActivityPresenterImpl> create(Provider<ApiCollectionServicce> apiCollectionServicceProvider, Provider<DBHelper> dbHelperProvider) {
    return new CollectionActivityPresenterImpl_MembersInjector(apiCollectionServicceProvider, dbHelperProvider);
  }
}
