/*
 * Fills ZhikuStepDataActivity's injected fields from Dagger providers. The constructor, reached
 * through create, stores the base-class injector and the two providers; injectMembers rejects a
 * null instance, runs the BaseActivity injection first, then sets the presenter and Picasso fields
 * from each provider's get().
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepDataActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generated code from Dagger. Do not modify!
public final class ZhikuStepDataActivity_MembersInjector implements MembersInjector<ZhikuStepDataActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ZhikuStepDataActivityPresenterImpl> zhikuStepDataActivityPresenterProvider;
  private final Provider<Picasso> picassoProvider;

  public ZhikuStepDataActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhikuStepDataActivityPresenterImpl> zhikuStepDataActivityPresenterProvider, Provider<Picasso> picassoProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert zhikuStepDataActivityPresenterProvider != null;
    this.zhikuStepDataActivityPresenterProvider = zhikuStepDataActivityPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ZhikuStepDataActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.zhikuStepDataActivityPresenter = zhikuStepDataActivityPresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  /**
   * Static factory that simply calls the constructor with the same arguments.
   */
  public static MembersInjector<ZhikuStepDataActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ZhikuStepDataActivityPresenterImpl> zhikuStepDataActivityPresenterProvider, Provider<Picasso> picassoProvider) {  
      return new ZhikuStepDataActivity_MembersInjector(supertypeInjector, zhikuStepDataActivityPresenterProvider, picassoProvider);
  }
}
