/*
 * Fills the four injected fields of a LoginActivity (userHelper, mPresenter, picasso and dbHelper)
 * after running the BaseActivity injector on it. The constructor keeps the providers for use
 * across instances, and each provider is read once per injectMembers call. Whether the objects
 * handed out are shared between activities depends on each provider's scope.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<LoginActivityPresenterImpl> mPresenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<DBHelper> dbHelperProvider;

  public LoginActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<LoginActivityPresenterImpl> mPresenterProvider, Provider<Picasso> picassoProvider, Provider<DBHelper> dbHelperProvider) {  
    // Each assert rejects a null provider only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null instance fails at once with this message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, so they are in place before any LoginActivity field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.userHelper = userHelperProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  /**
   * Static factory that takes the same five arguments as the constructor.
   */
  public static MembersInjector<LoginActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<LoginActivityPresenterImpl> mPresenterProvider, Provider<Picasso> picassoProvider, Provider<DBHelper> dbHelperProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, userHelperProvider, mPresenterProvider, picassoProvider, dbHelperProvider);
  }
}
