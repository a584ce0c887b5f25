/*
 * Creates ChangeNicknameActivtyPresenterImp instances by calling its constructor with values from
 * a context provider and an activity provider. Unlike the other factories here, it has no
 * members-injection step, because the presenter declares no @Inject fields.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNicknameActivtyPresenterImp_Factory implements Factory<ChangeNicknameActivtyPresenterImp> {
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public ChangeNicknameActivtyPresenterImp_Factory(Provider<Context> contextProvider, 
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts are checked only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangeNicknameActivtyPresenterImp get() {
        // Nothing is cached, so every get() returns a new presenter.
        return new ChangeNicknameActivtyPresenterImp(contextProvider.get(), activityProvider.get());
    }

    public static Factory<ChangeNicknameActivtyPresenterImp> create(Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
        return new ChangeNicknameActivtyPresenterImp_Factory(contextProvider, activityProvider);
    }
}
