/*
 * Fills ZhiboDetailActiviy's injected fields. The BaseActivity injector runs first, then Picasso,
 * UserHelper and a LiveDetailPresenterImp presenter are assigned from their providers. create is a
 * static factory taking the same four dependencies in constructor order.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveDetailPresenterImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiboDetailActiviy_MembersInjector implements MembersInjector<ZhiboDetailActiviy> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<LiveDetailPresenterImp> iPresenterProvider;

  public ZhiboDetailActiviy_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<Picasso> picassoProvider, Provider<UserHelper> userHelperProvider, Provider<LiveDetailPresenterImp> iPresenterProvider) {  
    // The asserts reject a null dependency only when Java assertions are enabled. Otherwise the
    // fault appears on first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert iPresenterProvider != null;
    this.iPresenterProvider = iPresenterProvider;
  }

  @Override
  public void injectMembers(ZhiboDetailActiviy instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first. Each field then gets a fresh provider call, so sharing of
    // instances depends on each provider.
    supertypeInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.iPresenter = iPresenterProvider.get();
  }

  public static MembersInjector<ZhiboDetailActiviy> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Picasso> picassoProvider, Provider<UserHelper> userHelperProvider, Provider<LiveDetailPresenterImp> iPresenterProvider) {  
      return new ZhiboDetailActiviy_MembersInjector(supertypeInjector, picassoProvider, userHelperProvider, iPresenterProvider);
  }
}
