/*
 * Fills InvitePresenter's package-private @Inject fields from two providers, which works because
 * this class is in the same package. The factory calls injectMembers right after the constructor,
 * and the presenter's request methods depend on that having run.
 */
package cn.teldevio.tongchuanmei.presenter.invite;

import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link InvitePresenter}.
 */
public final class InvitePresenter_MembersInjector implements MembersInjector<InvitePresenter> {

    private final Provider<UserHelper> mUserHelperProvider;

    private final Provider<ApiHomeService> mApiHomeServiceProvider;

    public InvitePresenter_MembersInjector(
            Provider<UserHelper> mUserHelperProvider,
            Provider<ApiHomeService> mApiHomeServiceProvider) {
        assert mUserHelperProvider != null;
        this.mUserHelperProvider = mUserHelperProvider;
        assert mApiHomeServiceProvider != null;
        this.mApiHomeServiceProvider = mApiHomeServiceProvider;
    }

    @Override
    public void injectMembers(InvitePresenter instance) {
        // A null instance is rejected with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are queried again on each call, so whether presenters share a UserHelper
        // or ApiHomeService depends on how those providers are scoped.
        instance.mUserHelper = mUserHelperProvider.get();
        instance.mApiHomeService = mApiHomeServiceProvider.get();
    }

    public static MembersInjector<InvitePresenter> create(
            Provider<UserHelper> mUserHelperProvider,
            Provider<ApiHomeService> mApiHomeServiceProvider) {
        return new InvitePresenter_MembersInjector(mUserHelperProvider, mApiHomeServiceProvider);
    }
}
