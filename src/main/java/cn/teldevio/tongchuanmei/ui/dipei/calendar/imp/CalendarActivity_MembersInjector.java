/*
 * Fills a CalendarActivity's injected ApiDiPeiService field. A caller builds it with a
 * BaseActivity injector and a service provider, then calls injectMembers with each activity, which
 * fills the supertype fields first and then the service.
 */
package cn.teldevio.tongchuanmei.ui.dipei.calendar.imp;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ApiDiPeiService> mApiDiPeiServiceProvider;

    public CalendarActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ApiDiPeiService> mApiDiPeiServiceProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mApiDiPeiServiceProvider != null;
        this.mApiDiPeiServiceProvider = mApiDiPeiServiceProvider;
    }

    @Override
    public void injectMembers(CalendarActivity instance) {
        // Rejects a null target before calling any injector or provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Calls the provider once for each injected activity, so any sharing of the service
        // between activities is up to that provider.
        instance.mApiDiPeiService = mApiDiPeiServiceProvider.get();
    }

    public static MembersInjector<CalendarActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ApiDiPeiService> mApiDiPeiServiceProvider) {
        return new CalendarActivity_MembersInjector(supertypeInjector, mApiDiPeiServiceProvider);
    }
}
