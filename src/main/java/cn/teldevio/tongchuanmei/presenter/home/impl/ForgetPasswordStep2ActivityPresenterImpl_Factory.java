/*
 * Dagger Factory for ForgetPasswordStep2ActivityPresenterImpl: get() constructs the presenter with
 * a context and an activity from the providers, then runs the members injector so that userHelper
 * and apiAcountService are set. Injection has to come after construction because those fields are
 * not constructor parameters. Every get() returns a new instance, and create() is the static entry
 * point that wires the three dependencies.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordStep2ActivityPresenterImpl_Factory implements Factory<ForgetPasswordStep2ActivityPresenterImpl> {
    private final MembersInjector<ForgetPasswordStep2ActivityPresenterImpl> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public ForgetPasswordStep2ActivityPresenterImpl_Factory(MembersInjector<ForgetPasswordStep2ActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
        // These asserts run only with Java assertions enabled, so otherwise a null argument is
        // stored as is and fails on first use in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ForgetPasswordStep2ActivityPresenterImpl get() {
        ForgetPasswordStep2ActivityPresenterImpl instance = new ForgetPasswordStep2ActivityPresenterImpl(contextProvider.get(), activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ForgetPasswordStep2ActivityPresenterImpl> create(MembersInjector<ForgetPasswordStep2ActivityPresenterImpl> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
        return new ForgetPasswordStep2ActivityPresenterImpl_Factory(membersInjector, contextProvider, activityProvider);
    }
}
