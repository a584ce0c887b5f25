/*
 * Fills the injected fields of a PersonalDataActivity. BaseActivity's members come first through
 * the supertype injector, then the image loader, presenter and user helper, each taken from its
 * Provider at injection time. create is the factory entry point and simply calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.PersonalDataActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<PersonalDataActivityPresenterImpl> personalDataActivityPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public PersonalDataActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Picasso> picassoProvider, Provider<PersonalDataActivityPresenterImpl> personalDataActivityPresenterProvider, Provider<UserHelper> userHelperProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert personalDataActivityPresenterProvider != null;
    this.personalDataActivityPresenterProvider = personalDataActivityPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {  
    // A null target fails fast with an explicit message instead of a NullPointerException part-way
    // through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Superclass fields come first, so everything BaseActivity declares is set before the subclass
    // fields.
    supertypeInjector.injectMembers(instance);  
    instance.picasso = picassoProvider.get();  
    instance.personalDataActivityPresenter = personalDataActivityPresenterProvider.get();  
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<PersonalDataActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Picasso> picassoProvider, Provider<PersonalDataActivityPresenterImpl> personalDataActivityPresenterProvider, Provider<UserHelper> userHelperProvider) {  
    return new PersonalDataActivity_MembersInjector(supertypeInjector, picassoProvider, personalDataActivityPresenterProvider, userHelperProvider);
  }
}
