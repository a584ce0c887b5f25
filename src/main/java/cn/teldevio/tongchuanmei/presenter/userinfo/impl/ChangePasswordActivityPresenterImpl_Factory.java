/*
 * Builds a ChangePasswordActivityPresenterImpl in two steps. get() first calls the constructor
 * with the context and activity from their providers, then has the members injector set
 * apiUserInfoService on the new object. Until that second step the presenter cannot make its
 * network calls, so get() returns the instance only after injection. create() is the static entry
 * point that wires the three collaborators together.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordActivityPresenterImpl_Factory implements Factory<ChangePasswordActivityPresenterImpl> {
    private final MembersInjector<ChangePasswordActivityPresenterImpl> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public ChangePasswordActivityPresenterImpl_Factory(MembersInjector<ChangePasswordActivityPresenterImpl> membersInjector, 
            Provider<Context> contextProvider,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangePasswordActivityPresenterImpl get() {
        // Each call builds a fresh presenter with whatever context and activity the providers
        // currently supply.
        ChangePasswordActivityPresenterImpl instance = new ChangePasswordActivityPresenterImpl(contextProvider.get(), activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangePasswordActivityPresenterImpl> create(MembersInjector<ChangePasswordActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
        return new ChangePasswordActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
    }
}
