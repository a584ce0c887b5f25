/*
 * Dagger MembersInjector that sets the presenter's package-visible apiCollectionServicce field
 * from its provider, once per injectMembers call.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class SystemInfoActivityPresenterImpl_MembersInjector implements MembersInjector<SystemInfoActivityPresenterImpl> {
  private final Provider<ApiCollectionServicce> apiCollectionServicceProvider;

  public SystemInfoActivityPresenterImpl_MembersInjector(Provider<ApiCollectionServicce> apiCollectionServicceProvider) {  
    assert apiCollectionServicceProvider != null;
    this.apiCollectionServicceProvider = apiCollectionServicceProvider;
  }

  @Override
  public void injectMembers(SystemInfoActivityPresenterImpl instance) {  
    // A null target fails fast with a NullPointerException that carries a clear message, instead
    // of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that value is shared depends on the
    // provider's scope.
    instance.apiCollectionServicce = apiCollectionServicceProvider.get();
  }

  public static MembersInjector<SystemInfoActivityPresenterImpl> create(Provider<ApiCollectionServicce> apiCollectionServicceProvider) {  
    return new SystemInfoActivityPresenterImpl_MembersInjector(apiCollectionServicceProvider);
  }
}
