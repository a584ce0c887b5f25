/*
 * Fills RegisterActivityPresenterImpl's injected ApiAcountService field from a provider, which is
 * asked once per injectMembers call. The factory calls this right after construction, and every
 * request the presenter makes depends on the field.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityPresenterImpl_MembersInjector
    implements MembersInjector<RegisterActivityPresenterImpl> {
  private final Provider<ApiAcountService> apiAcountServiceProvider;

  public RegisterActivityPresenterImpl_MembersInjector(
      Provider<ApiAcountService> apiAcountServiceProvider) {
    assert apiAcountServiceProvider != null;
    this.apiAcountServiceProvider = apiAcountServiceProvider;
  }

  @Override
  public void injectMembers(RegisterActivityPresenterImpl instance) {
    // A null target fails with an explicit message here rather than with a bare
    // NullPointerException from the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiAcountService = apiAcountServiceProvider.get();
  }

  public static MembersInjector<RegisterActivityPresenterImpl> create(
      Provider<ApiAcountService> apiAcountServiceProvider) {
    return new RegisterActivityPresenterImpl_MembersInjector(apiAcountServiceProvider);
  }
}
