/*
 * Fills the injected fields of DiPeiServiceActivity with a presenter, a Picasso instance and a
 * UserHelper. Each value comes from its own provider, which is held from construction on.
 * injectMembers first runs the BaseActivity injector for the inherited fields, then assigns the
 * three fields of this class. create is a static factory that calls the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DiPeiServiceActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiPeiServiceActivity_MembersInjector implements MembersInjector<DiPeiServiceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DiPeiServiceActivityPresenterImpl> diPeiServiceActivityPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UserHelper> userHelperProvider;

  /**
   * The four arguments must be non-null. They are checked only by assert statements, which are
   * skipped unless assertions are enabled.
   */
  public DiPeiServiceActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiServiceActivityPresenterImpl> diPeiServiceActivityPresenterProvider, Provider<Picasso> picassoProvider, Provider<UserHelper> userHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert diPeiServiceActivityPresenterProvider != null;
    this.diPeiServiceActivityPresenterProvider = diPeiServiceActivityPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(DiPeiServiceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each field is assigned straight from its provider's get(). These fields must stay visible
    // within the package, because this class writes them directly.
    instance.diPeiServiceActivityPresenter = diPeiServiceActivityPresenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<DiPeiServiceActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DiPeiServiceActivityPresenterImpl> diPeiServiceActivityPresenterProvider, Provider<Picasso> picassoProvider, Provider<UserHelper> userHelperProvider) {  
      return new DiPeiServiceActivity_MembersInjector(supertypeInjector, diPeiServiceActivityPresenterProvider, picassoProvider, userHelperProvider);
  }
}
