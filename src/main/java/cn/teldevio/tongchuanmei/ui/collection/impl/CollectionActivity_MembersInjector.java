/*
 * Fills CollectionActivity's injected fields. It first runs the BaseActivity injector for
 * inherited members, then takes one instance each from the presenter, Picasso and UserHelper
 * providers. The constructor stores the four collaborators and asserts that none is null; these
 * checks only run when assertions are enabled. create is a static factory that calls the same
 * constructor.
 */
package cn.teldevio.tongchuanmei.ui.collection.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.collection.impl.CollectionActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CollectionActivityPresenterImpl> mPresenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<UserHelper> userHelperProvider;

  public CollectionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<CollectionActivityPresenterImpl> mPresenterProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<UserHelper> userHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // A null target fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new or a shared instance depends on how each provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<CollectionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<CollectionActivityPresenterImpl> mPresenterProvider, 
      Provider<Picasso> picassoProvider, 
      Provider<UserHelper> userHelperProvider) {  
      return new CollectionActivity_MembersInjector(supertypeInjector, mPresenterProvider, picassoProvider, userHelperProvider);
  }
}
