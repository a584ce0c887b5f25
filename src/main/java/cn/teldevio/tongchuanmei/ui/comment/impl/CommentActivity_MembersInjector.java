/*
 * Fills a CommentActivity's injected fields from providers. A caller first builds it with create
 * or the constructor, giving a BaseActivity injector and one provider per field, then calls
 * injectMembers with each activity. That call runs the BaseActivity injector first and then
 * assigns userHelper, mPtesenter and picasso, with one provider get call for each field.
 */
package cn.teldevio.tongchuanmei.ui.comment.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<UserHelper> userHelperProvider;
    private final Provider<CommentActivityPtesenterImpl> mPtesenterProvider;
    private final Provider<Picasso> picassoProvider;

    public CommentActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<CommentActivityPtesenterImpl> mPtesenterProvider, Provider<Picasso> picassoProvider) {
        // These asserts only take effect when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails later, at its first get call.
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
    public void injectMembers(CommentActivity instance) {
        // Rejects a null instance up front, so the providers are never called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are filled before this class's own fields, so BaseActivity's injected
        // state is already in place when these are set.
        supertypeInjector.injectMembers(instance);
        instance.userHelper = userHelperProvider.get();
        instance.mPtesenter = mPtesenterProvider.get();
        instance.picasso = picassoProvider.get();
    }

    /**
     * Static factory that does nothing beyond calling the constructor, so the same null asserts
     * apply.
     */
    public static MembersInjector<CommentActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserHelper> userHelperProvider, Provider<CommentActivityPtesenterImpl> mPtesenterProvider, Provider<Picasso> picassoProvider) {
        return new CommentActivity_MembersInjector(supertypeInjector, userHelperProvider, mPtesenterProvider, picassoProvider);
    }
}
