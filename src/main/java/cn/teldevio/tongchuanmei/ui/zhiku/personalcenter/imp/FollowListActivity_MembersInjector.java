/*
 * Fills a FollowListActivity's injected fields from providers: the base activity's injector runs
 * first, then the user helper, image loader and presenter are taken from their providers and
 * assigned to the matching fields. The create factory and the constructor only store the four
 * collaborators, each checked by an assert.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListActivity_MembersInjector implements MembersInjector<FollowListActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<UserHelper> mUserHelperProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<CenterActivityPresenterImp> mPresenterImpProvider;
  
    public FollowListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> mUserHelperProvider, Provider<Picasso> mPicassoProvider, Provider<CenterActivityPresenterImp> mPresenterImpProvider) {  
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert mUserHelperProvider != null;
      this.mUserHelperProvider = mUserHelperProvider;
      assert mPicassoProvider != null;
      this.mPicassoProvider = mPicassoProvider;
      assert mPresenterImpProvider != null;
      this.mPresenterImpProvider = mPresenterImpProvider;
    }

    @Override
    public void injectMembers(FollowListActivity instance) {  
      // A null instance is rejected with NullPointerException before any field is touched.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // BaseActivity's members are filled before this class's own three.
      supertypeInjector.injectMembers(instance);
      instance.mUserHelper = mUserHelperProvider.get();
      instance.mPicasso = mPicassoProvider.get();
      // get is called on each provider for every injection, so whether screens share one presenter
      // depends on that provider.
      instance.mPresenterImp = mPresenterImpProvider.get();
    }

    public static MembersInjector<FollowListActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> mUserHelperProvider, Provider<Picasso> mPicassoProvider, Provider<CenterActivityPresenterImp> mPresenterImpProvider) {  
      return new FollowListActivity_MembersInjector(supertypeInjector, mUserHelperProvider, mPicassoProvider, mPresenterImpProvider);
    }  
}
