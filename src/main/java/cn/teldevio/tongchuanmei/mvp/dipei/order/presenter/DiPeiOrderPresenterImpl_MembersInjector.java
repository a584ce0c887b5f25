/*
 * Sets the ApiDiPeiOrderService field on an existing DiPeiOrderPresenterImpl, taking a fresh value
 * from its provider on every injectMembers call. DiPeiOrderPresenterImpl_Factory runs a
 * MembersInjector of this type immediately after constructing each presenter.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.presenter;

import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiOrderPresenterImpl_MembersInjector
    implements MembersInjector<DiPeiOrderPresenterImpl> {
  private final Provider<ApiDiPeiOrderService> dipeiServiceProvider;

  public DiPeiOrderPresenterImpl_MembersInjector(
      Provider<ApiDiPeiOrderService> dipeiServiceProvider) {
    assert dipeiServiceProvider != null;
    this.dipeiServiceProvider = dipeiServiceProvider;
  }

  @Override
  public void injectMembers(DiPeiOrderPresenterImpl instance) {
    // An explicit check rather than an assert, so a null instance fails here even with assertions
    // disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly from another class, so dipeiService must not be private in
    // DiPeiOrderPresenterImpl.
    instance.dipeiService = dipeiServiceProvider.get();
  }

  public static MembersInjector<DiPeiOrderPresenterImpl> create(
      Provider<ApiDiPeiOrderService> dipeiServiceProvider) {
    return new DiPeiOrderPresenterImpl_MembersInjector(dipeiServiceProvider);
  }
}
