/*
 * Builds the application-wide object graph. A Builder collects four module instances, and build()
 * checks or defaults them before the private constructor passes the Builder to initialize().
 * initialize() wraps each module factory in a ScopedProvider and stores it in a field. Every
 * getter delegates to its field's provider, so a dependency is created the first time it is
 * requested and the same instance is returned afterwards for the life of this component. Callers
 * must go through builder() and must supply a ClientAppModule before build().
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiAcountServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiBaiduServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiBaoliaoServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiCollectionServicceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiDiPeiOrderServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiDiPeiServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiElseServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiHomeServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiInfoCenterServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiNewsServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiRegionServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiUserInfoServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiZhiKuServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiZhiboServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule_ProvideApiZhikuOrderServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule_ProvideContextFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule_ProvideDBHelperFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule_ProvideNetWorkUtilFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule_ProvidePicassoFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule_ProvideUserHelperFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ForWXApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.ForWXApiModule_ProvideForWXApiServiceFactory;
import cn.teldevio.tongchuanmei.common.injector.module.UpdateApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.UpdateApiModule_ProvideUpdateApiServiceFactory;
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

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ClientAppComponent with one cached provider per exposed type. Every field is assigned
 * once, in initialize(), and never reassigned. Only build() creates an instance, so no getter can
 * run before the fields are set.
 */
public final class DaggerClientAppComponent implements ClientAppComponent {
  /**
   * Context, Picasso, UserHelper, NetWorkUtil and DBHelper providers all draw from the single
   * ClientAppModule supplied to the Builder.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<UserHelper> provideUserHelperProvider;

  private Provider<NetWorkUtil> provideNetWorkUtilProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  /**
   * The service providers from here on are built from the Builder's apiModule. The exceptions are
   * provideForWXApiServiceProvider and provideUpdateApiServiceProvider, which use their own
   * modules.
   */
  private Provider<ApiHomeService> provideApiHomeServiceProvider;

  private Provider<ApiAcountService> provideApiAcountServiceProvider;

  private Provider<ApiUserInfoService> provideApiUserInfoServiceProvider;

  private Provider<ApiNewsService> provideApiNewsServiceProvider;

  private Provider<ApiRegionService> provideApiRegionServiceProvider;

  private Provider<ApiElseService> provideApiElseServiceProvider;

  private Provider<ApiZhiKuService> provideApiZhiKuServiceProvider;

  private Provider<ApiDiPeiService> provideApiDiPeiServiceProvider;

  private Provider<ApiCollectionServicce> provideApiCollectionServicceProvider;

  private Provider<ForWXApiService> provideForWXApiServiceProvider;

  private Provider<ApiBaoliaoService> provideApiBaoliaoServiceProvider;

  private Provider<UpdateApiService> provideUpdateApiServiceProvider;

  private Provider<ApiZhikuOrderService> provideApiZhikuOrderServiceProvider;

  private Provider<ApiInfoCenterService> provideApiInfoCenterServiceProvider;

  private Provider<ApiDiPeiOrderService> provideApiDiPeiOrderServiceProvider;

  private Provider<ApiBaiduService> provideApiBaiduServiceProvider;

  private Provider<ApiZhiboService> provideApiZhiboServiceProvider;

  /**
   * Private so that only Builder.build() can create the component, after it has made every module
   * reference non-null. The assert only fires when assertions are enabled. Without them, a null
   * builder would instead fail with a NullPointerException when initialize() reads its fields.
   */
  private DaggerClientAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts construction with an empty Builder. clientAppModule must be set on it before build();
   * the other modules are optional.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * ScopedProvider delays the call to its wrapped factory until the first get(), then caches that
   * result and returns it on every later get(). No module provide method is invoked here. An error
   * thrown by a module therefore surfaces only when the matching getter is first called.
   */
  private void initialize(final Builder builder) {  
    this.provideContextProvider = ScopedProvider.create(ClientAppModule_ProvideContextFactory.create(builder.clientAppModule));
    this.providePicassoProvider = ScopedProvider.create(ClientAppModule_ProvidePicassoFactory.create(builder.clientAppModule));
    this.provideUserHelperProvider = ScopedProvider.create(ClientAppModule_ProvideUserHelperFactory.create(builder.clientAppModule));
    this.provideNetWorkUtilProvider = ScopedProvider.create(ClientAppModule_ProvideNetWorkUtilFactory.create(builder.clientAppModule));
    this.provideDBHelperProvider = ScopedProvider.create(ClientAppModule_ProvideDBHelperFactory.create(builder.clientAppModule));
    this.provideApiHomeServiceProvider = ScopedProvider.create(ApiModule_ProvideApiHomeServiceFactory.create(builder.apiModule));
    this.provideApiAcountServiceProvider = ScopedProvider.create(ApiModule_ProvideApiAcountServiceFactory.create(builder.apiModule));
    this.provideApiUserInfoServiceProvider = ScopedProvider.create(ApiModule_ProvideApiUserInfoServiceFactory.create(builder.apiModule));
    this.provideApiNewsServiceProvider = ScopedProvider.create(ApiModule_ProvideApiNewsServiceFactory.create(builder.apiModule));
    this.provideApiRegionServiceProvider = ScopedProvider.create(ApiModule_ProvideApiRegionServiceFactory.create(builder.apiModule));
    this.provideApiElseServiceProvider = ScopedProvider.create(ApiModule_ProvideApiElseServiceFactory.create(builder.apiModule));
    this.provideApiZhiKuServiceProvider = ScopedProvider.create(ApiModule_ProvideApiZhiKuServiceFactory.create(builder.apiModule));
    this.provideApiDiPeiServiceProvider = ScopedProvider.create(ApiModule_ProvideApiDiPeiServiceFactory.create(builder.apiModule));
    this.provideApiCollectionServicceProvider = ScopedProvider.create(ApiModule_ProvideApiCollectionServicceFactory.create(builder.apiModule));
    // This provider uses forWXApiModule rather than apiModule, so replacing apiModule through the
    // Builder does not change the ForWXApiService instance.
    this.provideForWXApiServiceProvider = ScopedProvider.create(ForWXApiModule_ProvideForWXApiServiceFactory.create(builder.forWXApiModule));
    this.provideApiBaoliaoServiceProvider = ScopedProvider.create(ApiModule_ProvideApiBaoliaoServiceFactory.create(builder.apiModule));
    // Likewise tied to updateApiModule, so it is independent of whichever ApiModule was supplied.
    this.provideUpdateApiServiceProvider = ScopedProvider.create(UpdateApiModule_ProvideUpdateApiServiceFactory.create(builder.updateApiModule));
    this.provideApiZhikuOrderServiceProvider = ScopedProvider.create(ApiModule_ProvideApiZhikuOrderServiceFactory.create(builder.apiModule));
    this.provideApiInfoCenterServiceProvider = ScopedProvider.create(ApiModule_ProvideApiInfoCenterServiceFactory.create(builder.apiModule));
    this.provideApiDiPeiOrderServiceProvider = ScopedProvider.create(ApiModule_ProvideApiDiPeiOrderServiceFactory.create(builder.apiModule));
    this.provideApiBaiduServiceProvider = ScopedProvider.create(ApiModule_ProvideApiBaiduServiceFactory.create(builder.apiModule));
    this.provideApiZhiboServiceProvider = ScopedProvider.create(ApiModule_ProvideApiZhiboServiceFactory.create(builder.apiModule));
  }

  /**
   * Performs no field injection: the no-op members injector leaves the ClientApp unchanged.
   * ClientApp must obtain what it needs through the getters below.
   */
  @Override
  public void inject(ClientApp app) {
    MembersInjectors.<ClientApp>noOp().injectMembers(app);
  }

  /**
   * Repeated calls return the same Context, because the scoped provider caches the first value
   * ClientAppModule produced.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * The Picasso instance is shared across all callers of this component, since it is created once
   * and then cached.
   */
  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public UserHelper getUserHelper() {
    return provideUserHelperProvider.get();
  }

  @Override
  public NetWorkUtil getNetWorkUtil() {
    return provideNetWorkUtilProvider.get();
  }

  @Override
  public DBHelper getDBHelper() {
    return provideDBHelperProvider.get();
  }

  /**
   * Each service getter follows the same pattern: the first call creates the service through its
   * module, and later calls return the cached object.
   */
  @Override
  public ApiHomeService getApiHomeService() {
    return provideApiHomeServiceProvider.get();
  }

  @Override
  public ApiAcountService getApiAcountService() {
    return provideApiAcountServiceProvider.get();
  }

  @Override
  public ApiUserInfoService getApiUserInfoService() {
    return provideApiUserInfoServiceProvider.get();
  }

  @Override
  public ApiNewsService getApiNewsService() {
    return provideApiNewsServiceProvider.get();
  }

  @Override
  public ApiRegionService getApiRegionService() {
    return provideApiRegionServiceProvider.get();
  }

  @Override
  public ApiElseService getApiElseService() {
    return provideApiElseServiceProvider.get();
  }

  @Override
  public ApiZhiKuService getApiZhiKuService() {
    return provideApiZhiKuServiceProvider.get();
  }

  @Override
  public ApiDiPeiService getApiDiPeiService() {
    return provideApiDiPeiServiceProvider.get();
  }

  @Override
  public ApiCollectionServicce getApiCollectionServicce() {
    return provideApiCollectionServicceProvider.get();
  }

  @Override
  public ForWXApiService getForWXApiService() {
    return provideForWXApiServiceProvider.get();
  }

  @Override
  public ApiBaoliaoService getApiBaoliaoService() {
    return provideApiBaoliaoServiceProvider.get();
  }

  @Override
  public UpdateApiService getUpdateApiService() {
    return provideUpdateApiServiceProvider.get();
  }

  /**
   * The interface method name lacks the Api prefix, but it is backed by
   * provideApiZhikuOrderServiceProvider like the other service getters.
   */
  @Override
  public ApiZhikuOrderService getZhikuOrderService() {
    return provideApiZhikuOrderServiceProvider.get();
  }

  @Override
  public ApiInfoCenterService getApiInfoCenterService() {
    return provideApiInfoCenterServiceProvider.get();
  }

  @Override
  public ApiDiPeiOrderService getApiDiPeiOrderService() {
    return provideApiDiPeiOrderServiceProvider.get();
  }

  @Override
  public ApiBaiduService getApiBaiduService() {
    return provideApiBaiduServiceProvider.get();
  }

  /**
   * Also named without the Api prefix. It returns the cached ApiZhiboService from
   * provideApiZhiboServiceProvider.
   */
  @Override
  public ApiZhiboService getZhiboService() {
    return provideApiZhiboServiceProvider.get();
  }

  /**
   * Collects module instances. clientAppModule is mandatory, while the other three fall back to
   * fresh instances made with their no-arg constructors in build().
   */
  public static final class Builder {
    private ClientAppModule clientAppModule;

    private ApiModule apiModule;

    private ForWXApiModule forWXApiModule;

    private UpdateApiModule updateApiModule;

    private Builder() {  
    }

    /**
     * Validates and completes the module set before constructing. Example:
     * builder().clientAppModule(m).build() reaches this point with apiModule, forWXApiModule and
     * updateApiModule all null, and each is then created here. Calling build() without
     * clientAppModule throws IllegalStateException, because that module has no default.
     */
    public ClientAppComponent build() {  
      if (clientAppModule == null) {
        throw new IllegalStateException("clientAppModule must be set");
      }
      // Defaults are stored back into the Builder. A second build() on the same Builder therefore
      // reuses these module objects, yet still creates a new component with its own providers and
      // newly cached instances.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (forWXApiModule == null) {
        this.forWXApiModule = new ForWXApiModule();
      }
      if (updateApiModule == null) {
        this.updateApiModule = new UpdateApiModule();
      }
      return new DaggerClientAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null can never reach build(). Repeated
     * calls keep the last value, and returning this allows chaining.
     */
    public Builder clientAppModule(ClientAppModule clientAppModule) {  
      if (clientAppModule == null) {
        throw new NullPointerException("clientAppModule");
      }
      this.clientAppModule = clientAppModule;
      return this;
    }

    /**
     * Optional. An ApiModule passed here replaces the default one and so feeds every provider that
     * initialize() builds from apiModule.
     */
    public Builder apiModule(ApiModule apiModule) {  
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder forWXApiModule(ForWXApiModule forWXApiModule) {  
      if (forWXApiModule == null) {
        throw new NullPointerException("forWXApiModule");
      }
      this.forWXApiModule = forWXApiModule;
      return this;
    }

    public Builder updateApiModule(UpdateApiModule updateApiModule) {  
      if (updateApiModule == null) {
        throw new NullPointerException("updateApiModule");
      }
      this.updateApiModule = updateApiModule;
      return this;
    }
  }
}
