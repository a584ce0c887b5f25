/*
 * Builds a separate Retrofit instance just for UpdateApiService. It uses the same base URL
 * property and the same logging and request-parameter interceptors as the main API setup. It has
 * no custom SSL factory, converter factory or call adapter, so service methods are limited to
 * Retrofit's built-in types, such as a Call of ResponseBody.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import cn.teldevio.tongchuanmei.common.interceptor.RequestParamInterceptor;
import cn.teldevio.tongchuanmei.data.api.UpdateApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@Module
public class UpdateApiModule {
    /**
     * This default has no trailing slash, which Retrofit accepts because a host-only URL parses
     * with the path "/".
     */
    private static final String ENDPOINT = System.getProperty("tcm.api", "https://api.newsapp.example");
    private final Retrofit retrofit;

    public UpdateApiModule() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        RequestParamInterceptor mInterceptor = new RequestParamInterceptor();
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .addInterceptor(logInterceptor)
                        .addNetworkInterceptor(mInterceptor)
                        .build();


        retrofit = new Retrofit.Builder()
                .baseUrl(ENDPOINT)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    UpdateApiService provideUpdateApiService() {
        return retrofit.create(UpdateApiService.class);
    }
}
