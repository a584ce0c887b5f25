/*
 * Fills the two @Inject fields of UserFeedbackActivity. injectMembers first runs the BaseActivity
 * injector, so the base class's fields are set before this class's. It then assigns a presenter
 * and a UserHelper from their providers, calling get on each for every injection. create is a
 * static factory that wraps the constructor.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.UserFeedbackActivityPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedbackActivity_MembersInjector implements MembersInjector<UserFeedbackActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserFeedbackActivityPresenterImp> userFeedbackActivityPresenterImpProvider;
  private final Provider<UserHelper> userHelperProvider;

  public UserFeedbackActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserFeedbackActivityPresenterImp> userFeedbackActivityPresenterImpProvider,
      Provider<UserHelper> userHelperProvider) {
    // These asserts check for null only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userFeedbackActivityPresenterImpProvider != null;
    this.userFeedbackActivityPresenterImpProvider = userFeedbackActivityPresenterImpProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(UserFeedbackActivity instance) {
    // A null instance is rejected with a NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userFeedbackActivityPresenterImp = userFeedbackActivityPresenterImpProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<UserFeedbackActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserFeedbackActivityPresenterImp> userFeedbackActivityPresenterImpProvider,
      Provider<UserHelper> userHelperProvider) {
    return new UserFeedbackActivity_MembersInjector(
        supertypeInjector, userFeedbackActivityPresenterImpProvider, userHelperProvider);
  }

}
