/*
 * Sets ForgetPasswordActivityPresenterImpl's package-private apiAcountService field from a
 * provider, which works because this class is in the same package. The factory runs it right after
 * construction, and both presenter requests depend on it having run.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import cn.teldevio.tongchuanmei.data.api.ApiAcountService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ForgetPasswordActivityPresenterImpl}.
 */
public final class ForgetPasswordActivityPresenterImpl_MembersInjector
        implements MembersInjector<ForgetPasswordActivityPresenterImpl> {
  private final Provider<ApiAcountService> apiAcountServiceProvider;

  public ForgetPasswordActivityPresenterImpl_MembersInjector(
      Provider<ApiAcountService> apiAcountServiceProvider) {
    assert apiAcountServiceProvider != null;
    this.apiAcountServiceProvider = apiAcountServiceProvider;
  }

  @Override
  public void injectMembers(ForgetPasswordActivityPresenterImpl instance) {
    // A null instance is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiAcountService = apiAcountServiceProvider.get();
  }

  public static MembersInjector<ForgetPasswordActivityPresenterImpl> create(
          Provider<ApiAcountService> apiAcountServiceProvider) {
    return new ForgetPasswordActivityPresenterImpl_MembersInjector(apiAcountServiceProvider);
  }
}
