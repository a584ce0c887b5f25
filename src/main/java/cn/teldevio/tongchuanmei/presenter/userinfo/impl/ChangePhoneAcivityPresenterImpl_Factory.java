/*
 * Builds a ChangePhoneAcivityPresenterImpl in two steps. get() first runs the constructor with the
 * context and activity from their providers, then passes the instance to the members injector,
 * which sets apiAcountService and mUserHelper. Both the code request and the phone change depend
 * on those fields, so the instance is returned only after injection. create() is the static entry
 * point that wires the collaborators together.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneAcivityPresenterImpl_Factory implements Factory<ChangePhoneAcivityPresenterImpl> {
    private final MembersInjector<ChangePhoneAcivityPresenterImpl> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public ChangePhoneAcivityPresenterImpl_Factory(MembersInjector<ChangePhoneAcivityPresenterImpl> membersInjector, 
            Provider<Context> contextProvider,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts are active only when Java assertions are enabled; with assertions off, a
        // null provider fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangePhoneAcivityPresenterImpl get() {
        // Each call produces a new presenter from the providers' current values.
        ChangePhoneAcivityPresenterImpl instance = new ChangePhoneAcivityPresenterImpl(contextProvider.get(), activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangePhoneAcivityPresenterImpl> create(MembersInjector<ChangePhoneAcivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {    
        return new ChangePhoneAcivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
    }
}
