/*
 * Dagger Factory that builds EyeMarkActivityPresenterImp in two steps: it calls the @Inject
 * constructor with a context and an activity taken from their providers, then hands the new object
 * to the members injector, which fills the @Inject field. The order matters because that field is
 * only set after construction. Each get() call makes a fresh presenter and asks the providers
 * again.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EyeMarkActivityPresenterImp_Factory implements Factory<EyeMarkActivityPresenterImp> {
    private final MembersInjector<EyeMarkActivityPresenterImp> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<RxAppCompatActivity> activityProvider;

    public EyeMarkActivityPresenterImp_Factory(MembersInjector<EyeMarkActivityPresenterImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
        // These asserts only check for null when Java assertions are enabled; otherwise a null
        // provider is stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public EyeMarkActivityPresenterImp get() {
        EyeMarkActivityPresenterImp instance = new EyeMarkActivityPresenterImp(contextProvider.get(), activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EyeMarkActivityPresenterImp> create(MembersInjector<EyeMarkActivityPresenterImp> membersInjector, Provider<Context> contextProvider, Provider<RxAppCompatActivity> activityProvider) {
        return new EyeMarkActivityPresenterImp_Factory(membersInjector, contextProvider, activityProvider);
    }
}
