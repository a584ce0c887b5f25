/*
 * Fills ZhiboCommentActivity's injected fields. injectMembers first runs the BaseActivity
 * injector, then assigns a UserHelper, a Picasso instance and a LiveCommentImp presenter taken
 * from their providers. create builds an injector from the four dependencies.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveCommentImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiboCommentActivity_MembersInjector implements MembersInjector<ZhiboCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<LiveCommentImp> iPresenterProvider;

  public ZhiboCommentActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<Picasso> picassoProvider, Provider<LiveCommentImp> iPresenterProvider) {  
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
  }

  @Override
  public void injectMembers(ZhiboCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's fields. Each get call asks the provider again,
    // so whether an instance is shared depends on the provider.
    supertypeInjector.injectMembers(instance);
    instance.userHelper = userHelperProvider.get();
    instance.picasso = picassoProvider.get();
    instance.iPresenter = iPresenterProvider.get();
  }

  public static MembersInjector<ZhiboCommentActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<Picasso> picassoProvider, Provider<LiveCommentImp> iPresenterProvider) {  
      return new ZhiboCommentActivity_MembersInjector(supertypeInjector, userHelperProvider, picassoProvider, iPresenterProvider);
  }
}
