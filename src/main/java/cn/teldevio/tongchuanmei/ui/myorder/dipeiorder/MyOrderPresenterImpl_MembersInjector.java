/*
 * Fills MyOrderPresenterImpl's injected field. injectMembers takes an ApiDiPeiOrderService from
 * the provider and assigns it to dipeiService, which the presenter's request methods call.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder;

import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPresenterImpl_MembersInjector
    implements MembersInjector<MyOrderPresenterImpl> {
  private final Provider<ApiDiPeiOrderService> dipeiServiceProvider;

  public MyOrderPresenterImpl_MembersInjector(
      Provider<ApiDiPeiOrderService> dipeiServiceProvider) {
    assert dipeiServiceProvider != null;
    this.dipeiServiceProvider = dipeiServiceProvider;
  }

  @Override
  public void injectMembers(MyOrderPresenterImpl instance) {
    // A null target gets an explicit NullPointerException with a message, not a bare failure on
    // the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dipeiService = dipeiServiceProvider.get();
  }

  public static MembersInjector<MyOrderPresenterImpl> create(
      Provider<ApiDiPeiOrderService> dipeiServiceProvider) {
    return new MyOrderPresenterImpl_MembersInjector(dipeiServiceProvider);
  }
}
