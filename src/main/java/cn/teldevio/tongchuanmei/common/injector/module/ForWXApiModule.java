/*
 * Builds one Retrofit in the constructor, aimed at ENDPOINT, with a Gson-based converter and an
 * RxJava call adapter. It hands out ForWXApiService proxies from it. The OkHttp client and
 * Retrofit are created once per module and shared by every service it creates.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.util.customgson.CustomGsonConverterFactory;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit on WeChat's OAuth API host. No parameter interceptor: WeChat takes only the
 * parameters each call sends.
 */
@Module
public class ForWXApiModule {

    // The setting tcm.wx.api points it at another host (a stand-in on this machine), like tcm.api.
    private static final String ENDPOINT = System.getProperty("tcm.wx.api", "https://api.weixin.qq.com/");
    private final Retrofit retrofit;

    public ForWXApiModule() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // The logging interceptor is attached but set to NONE, so nothing is logged until the
        // level is raised.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .addInterceptor(logInterceptor)
                        .build();

        // Retrofit rejects a base URL whose path does not end in '/', so a tcm.wx.api value
        // without one makes this constructor throw.
        retrofit = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ForWXApiService provideForWXApiService() {
        return retrofit.create(ForWXApiService.class);
    }
}
