/*
 * Injects WelcomeActivity for Dagger. injectMembers first runs the BaseActivity injector and then
 * sets mApiHomeService from its Provider, so base-class fields are filled before the subclass
 * field. create is a static factory that passes both collaborators to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ApiHomeService> mApiHomeServiceProvider;

  public WelcomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiHomeServiceProvider != null;
    this.mApiHomeServiceProvider = mApiHomeServiceProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so the Provider's scope decides whether instances are
    // shared.
    instance.mApiHomeService = mApiHomeServiceProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ApiHomeService> mApiHomeServiceProvider) {
    return new WelcomeActivity_MembersInjector(supertypeInjector, mApiHomeServiceProvider);
  }
}
