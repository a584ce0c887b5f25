/*
 * Fills the injectable fields of a DeipeiStepCertificateActivity. The BaseActivity members go
 * first, through the supertype injector. Then the presenter and the Picasso instance are set, each
 * taken from its own Provider on every injectMembers call. create is a static factory that only
 * forwards to the constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeipeiStepCertificateActivity_MembersInjector implements MembersInjector<DeipeiStepCertificateActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider;
    private final Provider<Picasso> picassoProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider is stored and throws a NullPointerException when get() is first called on
     * it.
     */
    public DeipeiStepCertificateActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider, Provider<Picasso> picassoProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert deipeiStepCertificateActivityPresenterProvider != null;
        this.deipeiStepCertificateActivityPresenterProvider = deipeiStepCertificateActivityPresenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public void injectMembers(DeipeiStepCertificateActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before this class's own, so the base part of the activity
        // is set up first. A null instance is rejected above before any provider is touched.
        supertypeInjector.injectMembers(instance);
        instance.deipeiStepCertificateActivityPresenter = deipeiStepCertificateActivityPresenterProvider.get();
        instance.picasso = picassoProvider.get();
    }

    public static MembersInjector<DeipeiStepCertificateActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider, Provider<Picasso> picassoProvider) {
        return new DeipeiStepCertificateActivity_MembersInjector(supertypeInjector, deipeiStepCertificateActivityPresenterProvider, picassoProvider);
    }
}
