/*
 * Fills ZhiKuCommentActivity's injected fields. injectMembers first runs the BaseActivity
 * injector, then sets userHelper, mPtesenter and picasso by calling get() on their providers for
 * each injection. The constructor or the create factory stores the providers in this order:
 * superclass injector, user helper, presenter, image loader.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.comment;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuCommentActivity_MembersInjector implements MembersInjector<ZhiKuCommentActivity> {

  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<CommentActivityPtesenterImpl> mPtesenterProvider;
  private final Provider<Picasso> picassoProvider;

  public ZhiKuCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
          Provider<UserHelper> userHelperProvider,
          Provider<CommentActivityPtesenterImpl> mPtesenterProvider,
          Provider<Picasso> picassoProvider

  ) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
    assert mPtesenterProvider != null;
    this.mPtesenterProvider = mPtesenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }


  @Override
  public void injectMembers(ZhiKuCommentActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, then this class's three fields.
    supertypeInjector.injectMembers(instance);
    instance.userHelper = userHelperProvider.get();
    instance.mPtesenter = mPtesenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  /**
   * A static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<ZhiKuCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserHelper> userHelperProvider,
      Provider<CommentActivityPtesenterImpl> mPtesenterProvider,
      Provider<Picasso> picassoProvider
      ) {
    return new ZhiKuCommentActivity_MembersInjector(
        supertypeInjector,
        userHelperProvider,
        mPtesenterProvider,
        picassoProvider);
  }
}
