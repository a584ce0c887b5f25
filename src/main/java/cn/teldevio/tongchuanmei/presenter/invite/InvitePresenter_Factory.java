/*
 * Builds InvitePresenter instances by taking the constructor arguments from two providers and then
 * filling the remaining @Inject fields through the members injector. create wraps the three
 * collaborators, and each get call returns a new presenter.
 */
package cn.teldevio.tongchuanmei.presenter.invite;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link InvitePresenter} instances.
 */
public final class InvitePresenter_Factory implements Factory<InvitePresenter> {

    private final MembersInjector<InvitePresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<RxFragment> fragmentProvider;

    public InvitePresenter_Factory(
            MembersInjector<InvitePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<RxFragment> fragmentProvider) {
        // These asserts reject null only when Java assertions are enabled; otherwise a null is
        // stored and fails later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public InvitePresenter get() {
        // Construction has to come first because field injection needs an instance; the presenter
        // is returned only after injectMembers has set its fields.
        InvitePresenter instance = new InvitePresenter(contextProvider.get(), fragmentProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<InvitePresenter> create(
            MembersInjector<InvitePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<RxFragment> fragmentProvider) {
        return new InvitePresenter_Factory(membersInjector, contextProvider, fragmentProvider);
    }
}
