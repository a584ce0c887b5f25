/*
 * Fills the presenter field of a DeipeiStepTransportActivity. injectMembers first hands the
 * instance to the BaseActivity injector, then sets the presenter from its Provider with a fresh
 * get() on each call. create forwards to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTransportActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeipeiStepTransportActivity_MembersInjector implements MembersInjector<DeipeiStepTransportActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<DeipeiStepTransportActivityPresenterImpl> deipeiStepTransportActivityPresenterProvider;

    /**
     * The asserts check for null providers only when assertions are enabled at run time.
     */
    public DeipeiStepTransportActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepTransportActivityPresenterImpl> deipeiStepTransportActivityPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert deipeiStepTransportActivityPresenterProvider != null;
        this.deipeiStepTransportActivityPresenterProvider = deipeiStepTransportActivityPresenterProvider;
    }

    @Override
    public void injectMembers(DeipeiStepTransportActivity instance) {
        // A null instance is rejected before either injector is used, so no field is ever partly
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.deipeiStepTransportActivityPresenter = deipeiStepTransportActivityPresenterProvider.get();
    }

    public static MembersInjector<DeipeiStepTransportActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepTransportActivityPresenterImpl> deipeiStepTransportActivityPresenterProvider) {
        return new DeipeiStepTransportActivity_MembersInjector(supertypeInjector, deipeiStepTransportActivityPresenterProvider);
    }
}
