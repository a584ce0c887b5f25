/*
 * Builds a ChangeEmailAcivityPresenterImpl in two steps. get() first calls the constructor with
 * the context and activity taken from their providers, then passes the new object to the members
 * injector, which fills its @Inject fields. The order cannot be swapped, because field injection
 * needs an existing instance. create() is the static entry point that bundles the three
 * collaborators into a factory.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailAcivityPresenterImpl_Factory implements Factory<ChangeEmailAcivityPresenterImpl> {
    private final MembersInjector<ChangeEmailAcivityPresenterImpl> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public ChangeEmailAcivityPresenterImpl_Factory(MembersInjector<ChangeEmailAcivityPresenterImpl> membersInjector, 
            Provider<Context> contextProvider,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangeEmailAcivityPresenterImpl get() {
        // Each get() asks both providers again and builds a new presenter, so whether context and
        // activity are shared depends only on how those providers are scoped.
        ChangeEmailAcivityPresenterImpl instance = new ChangeEmailAcivityPresenterImpl(contextProvider.get(), activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangeEmailAcivityPresenterImpl> create(MembersInjector<ChangeEmailAcivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
        return new ChangeEmailAcivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
    }
}
