/*
 * Builds two Retrofit instances once, in the constructor, and lets Dagger hand out singleton
 * service proxies created from them. Both use the same base URL, the custom Gson converter and the
 * RxJava call adapter, and differ only in their OkHttp client. The main client has a logging
 * interceptor, a network-level request-parameter interceptor and a custom SSL socket factory. It
 * backs every service except the Baoliao one, which goes through a plain default client. Because
 * each provider is @Singleton, each create call runs at most once per component.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.interceptor.RequestParamInterceptor;
import cn.teldevio.tongchuanmei.common.util.customgson.CustomGsonConverterFactory;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.api.ApiBaiduService;
import cn.teldevio.tongchuanmei.data.api.ApiBaoliaoService;
import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiElseService;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiInfoCenterService;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;
import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;
import cn.teldevio.tongchuanmei.util.SSL;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@Module
public class ApiModule {

    // The setting tcm.api points the app at another backend (a stand-in on this machine).
    private static final String ENDPOINT = System.getProperty("tcm.api", "https://api.newsapp.example/");
    /**
     * Backs all service providers here except provideApiBaoliaoService, with the intercepted,
     * custom-SSL client.
     */
    private final Retrofit retrofit;
    /**
     * Used only for the Baoliao service, and its client is a default OkHttpClient. Requests made
     * through it skip the logging interceptor and RequestParamInterceptor, and use OkHttp's
     * standard socket factory.
     */
    private final Retrofit uploadRetrofit;

    public ApiModule() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // NONE logs nothing; BODY would log full request and response bodies, uploads included.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Registered as a network interceptor, so it runs for each request actually sent over the
        // network, including redirects. The logging interceptor is an application interceptor and
        // runs once per call.
        RequestParamInterceptor mInterceptor =  new RequestParamInterceptor();
        // The single-argument sslSocketFactory overload is deprecated in OkHttp3, which is why the
        // warning is suppressed here.
        @SuppressWarnings("deprecation") OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .addInterceptor(logInterceptor)
                        .addNetworkInterceptor(mInterceptor)
                        .sslSocketFactory(SSL.getSSLSocketFactory())
                        .build();

        // Retrofit requires a base URL with a path to end in '/', so a tcm.api value with a path
        // must end in one or build() throws.
        retrofit = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Same URL, converter and adapter as the main instance, so services move between the two
        // just by changing which instance a provider calls.
        uploadRetrofit = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHomeService provideApiHomeService() {
        return retrofit.create(ApiHomeService.class);
    }

    @Provides
    @Singleton
    ApiAcountService provideApiAcountService() {
        return retrofit.create(ApiAcountService.class);
    }

    @Provides
    @Singleton
    ApiUserInfoService provideApiUserInfoService() {
        return retrofit.create(ApiUserInfoService.class);
    }

    @Provides
    @Singleton
    ApiNewsService provideApiNewsService() {
        return retrofit.create(ApiNewsService.class);
    }

    @Provides
    @Singleton
    ApiRegionService provideApiRegionService() {
        return retrofit.create(ApiRegionService.class);
    }

    @Provides
    @Singleton
    ApiElseService provideApiElseService() {
        return retrofit.create(ApiElseService.class);
    }
    @Provides
    @Singleton
    ApiZhiKuService provideApiZhiKuService() {
        return retrofit.create(ApiZhiKuService.class);
    }
    @Provides
    @Singleton
    ApiDiPeiService provideApiDiPeiService() {
        return retrofit.create(ApiDiPeiService.class);
    }

    @Provides
    @Singleton
    ApiBaoliaoService provideApiBaoliaoService() {
        // The only provider that uses uploadRetrofit rather than retrofit.
        return uploadRetrofit.create(ApiBaoliaoService.class);
    }

    @Provides
    @Singleton
    ApiCollectionServicce provideApiCollectionServicce() {
        return retrofit.create(ApiCollectionServicce.class);
    }
    @Provides
    @Singleton
    ApiZhikuOrderService provideApiZhikuOrderService() {
        return retrofit.create(ApiZhikuOrderService.class);
    }
    @Provides
    @Singleton
    ApiInfoCenterService provideApiInfoCenterService() {
        return retrofit.create(ApiInfoCenterService.class);
    }
    @Provides
    @Singleton
    ApiDiPeiOrderService provideApiDiPeiOrderService() {
        return retrofit.create(ApiDiPeiOrderService.class);
    }
    @Provides
    @Singleton
    ApiBaiduService provideApiBaiduService() {
        return retrofit.create(ApiBaiduService.class);
    }

    @Provides
    @Singleton
    ApiZhiboService provideApiZhiboService() {
        return retrofit.create(ApiZhiboService.class);
    }
}
