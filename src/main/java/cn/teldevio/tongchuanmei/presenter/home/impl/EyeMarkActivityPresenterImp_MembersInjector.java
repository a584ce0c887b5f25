/*
 * Dagger MembersInjector that sets EyeMarkActivityPresenterImp's package-visible diPeiOrderService
 * field from its provider; the factory calls it right after it constructs each presenter.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EyeMarkActivityPresenterImp_MembersInjector implements MembersInjector<EyeMarkActivityPresenterImp> {
    private final Provider<ApiDiPeiOrderService> diPeiOrderServiceProvider;

    public EyeMarkActivityPresenterImp_MembersInjector(Provider<ApiDiPeiOrderService> diPeiOrderServiceProvider) {
        assert diPeiOrderServiceProvider != null;
        this.diPeiOrderServiceProvider = diPeiOrderServiceProvider;
    }

    @Override
    public void injectMembers(EyeMarkActivityPresenterImp instance) {
        // A null instance is rejected with an explicit NullPointerException before the provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.diPeiOrderService = diPeiOrderServiceProvider.get();
        }
    }

    public static MembersInjector<EyeMarkActivityPresenterImp> create(Provider<ApiDiPeiOrderService> diPeiOrderServiceProvider) {
        return new EyeMarkActivityPresenterImp_MembersInjector(diPeiOrderServiceProvider);
    }
}
