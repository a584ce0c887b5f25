/*
 * Fills the injected fields of DiPeiTranslateActivity. injectMembers first runs BaseActivity's
 * injector on the instance, then sets diPeiOrderPresenter and helper from their providers. The
 * providers are fixed when the injector is built, either through the constructor or through
 * create.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiTranslateActivity_MembersInjector implements MembersInjector<DiPeiTranslateActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider;
  private final Provider<UserHelper> helperProvider;

  public DiPeiTranslateActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider, Provider<UserHelper> helperProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later when used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiOrderPresenterProvider != null;
    this.diPeiOrderPresenterProvider = diPeiOrderPresenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(DiPeiTranslateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether two activities share one presenter depends on
    // how the provider is scoped.
    instance.diPeiOrderPresenter = diPeiOrderPresenterProvider.get();
    instance.helper = helperProvider.get();
  }

  public static MembersInjector<DiPeiTranslateActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterProvider, Provider<UserHelper> helperProvider) {  
      return new DiPeiTranslateActivity_MembersInjector(supertypeInjector, diPeiOrderPresenterProvider, helperProvider);
  }
}
