/*
 * Declares the application-wide Dagger 2 component, scoped @Singleton, whose modules supply the
 * application context, the Picasso image loader, the helper objects and the Api service types.
 * Each getter is a provision method. Besides serving direct callers, these getters are the only
 * bindings a dependent component such as ActivityComponent can see.
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule;
import cn.teldevio.tongchuanmei.common.injector.module.ForWXApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.UpdateApiModule;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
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
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;
import cn.teldevio.tongchuanmei.data.api.UpdateApiService;

import com.squareup.picasso.Picasso;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ClientAppModule.class, ApiModule.class, ForWXApiModule.class, UpdateApiModule.class})
public interface ClientAppComponent {

    // Carries the "Application" qualifier, the same one on ActivityComponent's application context
    // getter.
    @ContextLife("Application")
    Context getContext();

    Picasso getPicasso();

    UserHelper getUserHelper();

    NetWorkUtil getNetWorkUtil();

    DBHelper getDBHelper();

    // Members injection for ClientApp; it fills only the @Inject members reachable from the
    // ClientApp type.
    void inject(ClientApp clientApp);

    // Removing any getter below hides that service from ActivityComponent. Each activity injection
    // that needs it then becomes a compile-time missing-binding error.
    ApiAcountService getApiAcountService();

    UpdateApiService getUpdateApiService();

    ForWXApiService getForWXApiService();

    ApiHomeService getApiHomeService();

    ApiUserInfoService getApiUserInfoService();

    ApiZhiKuService getApiZhiKuService();

    ApiCollectionServicce getApiCollectionServicce();

    ApiDiPeiService getApiDiPeiService();

    ApiZhiboService getZhiboService();

    ApiNewsService getApiNewsService();

    ApiInfoCenterService getApiInfoCenterService();

    ApiZhikuOrderService getZhikuOrderService();

    ApiRegionService getApiRegionService();

    ApiDiPeiOrderService getApiDiPeiOrderService();

    ApiElseService getApiElseService();

    ApiBaoliaoService getApiBaoliaoService();

    ApiBaiduService getApiBaiduService();
}
