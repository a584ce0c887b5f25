/*
 * Application subclass that starts process-wide services once, then holds shared state: the
 * logged-in user, a topic map, a category list and per-id image lists. onCreate sets the static
 * instance first. It then builds the Dagger component, which also installs the Picasso singleton.
 * Next it starts JPush and JMessage, restores the saved user, configures sharing and the OkHttp
 * client, and creates the location service and the downloader's client. Other code reaches this
 * state through getInstance(), which returns null until onCreate has run. The user and image lists
 * are stored as Gson JSON strings in SharedPreferences.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import cn.teldevio.tongchuanmei.common.injector.component.ClientAppComponent;
import cn.teldevio.tongchuanmei.common.injector.component.DaggerClientAppComponent;
import cn.teldevio.tongchuanmei.common.injector.module.ApiModule;
import cn.teldevio.tongchuanmei.common.injector.module.ClientAppModule;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.TopicEntity;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.ImgInfo;
import cn.teldevio.tongchuanmei.service.LocationService;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import com.velmenex.share.library.TeldevioShareConfiguration;
import com.velmenex.share.library.TeldevioShareLib;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Global android app each time start it will invoke this method
 * please register inside the AndroidManifest.xml file
 */

public class ClientApp extends MultiDexApplication {

    /**
     * Set in onCreate; null before the application object is created.
     */
    private static ClientApp instance;
    /**
     * In-memory copy of the current user, restored from preferences at startup and set to null by
     * clearLoginUser.
     */
    private UserInfo tcmUser;

    /**
     * Only assigned through setTopicEntity, so it is null until some caller sets it.
     */
    private Map<String,TopicEntity> topicEntity;

    /**
     * Logs out first so any previous JMessage session is closed before the new login; the login
     * result goes to back.
     */
    public void loginJIM(final String name, BasicCallback back) {

        JMessageClient.logout();


        JMessageClient.login(name, "TCM_" + name, back);


    }
    /**
     * Created in onCreate after the HTTP clients are set up, so it is null before then.
     */
    public LocationService locationService;
    private ClientAppComponent clientAppComponent;
    /**
     * Starts as an empty list and is replaced wholesale by setmUserList.
     */
    private List<Category> mUserList = new ArrayList<>();
    /**
     * Folder name for the HTTP cache, created inside the app's external cache directory.
     */
    private final String HTTP_CACHE_FILENAME = "HttpCache";



    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any other setup so that code run later in startup can already reach the
        // application through getInstance().
        instance = this;
        initDagger2();
        JPushInterface.setDebugMode(true);
        JMessageClient.setDebugMode(true);

        JPushInterface.init(this);
        JMessageClient.init(this,true);
        JMessageClient.setNotificationMode(0);

        // Restores the saved user before any screen can call getTcmUser.
        initUserInfo();

        initShare();

        initOkHttp();

        locationService = new LocationService(getApplicationContext());


        // separate client used by the file downloader
        FileDownloader.init(getApplicationContext(), new FileDownloadHelper.OkHttpClientCustomMaker() {

            // Builds the client that FileDownloader uses. It is an okhttp3 client, separate from
            // the com.squareup client set up in initOkHttp. It has a 15 000 ms connect timeout and
            // ignores proxy settings.
            @Override
            public OkHttpClient customMake() {
                final OkHttpClient.Builder builder = new OkHttpClient.Builder();
               builder.connectTimeout(15_000, TimeUnit.MILLISECONDS);

                builder.proxy(Proxy.NO_PROXY);

                return builder.build();
            }
        });

    }

    private void initOkHttp() {
        // Changes the client shared by OkHttpUtils in place, so every request made through that
        // utility gets a 15 000 ms (15 s) connect, read and write timeout.
        com.squareup.okhttp.OkHttpClient HttpClient = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        HttpClient.setConnectTimeout(15_000, TimeUnit.MILLISECONDS);
        HttpClient.setReadTimeout(15_000, TimeUnit.MILLISECONDS);
        HttpClient.setWriteTimeout(15_000, TimeUnit.MILLISECONDS);
        HttpClient.setRetryOnConnectionFailure(true);

        // The cache directory is created on first run if it does not exist yet.
        File httpCacheDirectory = new File(getExternalCacheDir(), HTTP_CACHE_FILENAME);
        if (!httpCacheDirectory.exists())
            httpCacheDirectory.mkdirs();
        // Size in bytes: 10 * 1024 = 10 240.
        int cacheSize = 10 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        HttpClient.setCache(cache);
        // Added as a network interceptor, so it rewrites responses coming from the network before
        // the cache stores them.
        HttpClient.networkInterceptors().add(REWRITE_CACHE_CONTROL_INTERCEPTOR);

    }

    /**
     * rewrite http cache
     */
    private final static Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder().removeHeader("Pragma").header("Cache-Control", String.format("max-age=%d", 60))
                    .build();
        }
    };
    public Map<String,TopicEntity> getTopicEntity() {
		return topicEntity;
	}

	public void setTopicEntity(Map<String,TopicEntity> topicEntity) {
		this.topicEntity = topicEntity;
	}

	@Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * build the service object
     */
    private void initDagger2() {
        // The null check means the component is built and injected only once, even if this method
        // is called again.
        if (clientAppComponent == null) {
            clientAppComponent = DaggerClientAppComponent.builder()
                    .clientAppModule(new ClientAppModule(this))
                    .apiModule(new ApiModule())
                    .build();
            // Injects this application and makes the component's Picasso the global singleton;
            // this happens during onCreate, before any screen uses Picasso.
            if (clientAppComponent != null) {
                clientAppComponent.inject(this);
                //init the picasso
                Picasso.setSingletonInstance(clientAppComponent.getPicasso());
            }
        }
    }

    /**
     * Passes the share configuration to TeldevioShareLib, then initialises the Facebook SDK and
     * turns on its app-event logging.
     */
    private void initShare() {
        TeldevioShareConfiguration configuration = new TeldevioShareConfiguration.Builder(this)
                .configWeiChat("WECHAT_APP_ID", "")
                .configQQ("QQ_APP_ID", "")
                .configSina("SINA_APP_KEY", "", "")
                .build();
        TeldevioShareLib.getInstance().init(configuration);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * get the Service Object
     */
    public ClientAppComponent getClientAppComponent() {
        return clientAppComponent;
    }

    /**
     * get the application
     */
    public static ClientApp getInstance() {
        return instance;
    }

    /**
     * Reads the JSON string under xml_userinfo/key_userinfo and has Gson parse it into tcmUser,
     * replacing the user held in memory.
     */
    private void initUserInfo() {
        String data = SharePreferencesUtil.getString(this, "xml_userinfo", "key_userinfo", "");
        if (data != null) {
            Gson gson = new Gson();
            tcmUser = gson.fromJson(data, UserInfo.class);
        }else
            tcmUser = null;
    }

    /**
     * A null user is ignored. Otherwise the user is written as JSON and read back through
     * initUserInfo, so tcmUser becomes a new object parsed from storage, not the caller's
     * instance.
     */
    public void saveLoginUser(UserInfo xinYunUser) {

        if (xinYunUser != null){
            //将登录后的User 信息保存在本地
            Gson gson = new Gson();
            String data = gson.toJson(xinYunUser);
            SharePreferencesUtil.saveString(this, "xml_userinfo", "key_userinfo", data);
            initUserInfo();
        }
    }

    /**
     * Clears the whole xml_userinfo preferences file, not just the user key, and drops the
     * in-memory user.
     */
    public void clearLoginUser(){
        SharePreferencesUtil.clearAll(this,"xml_userinfo");
        tcmUser = null;
    }
    /**
     * Null or empty lists return early, so any list already stored for this id stays. Each id is
     * its own key in xml_imglist.
     */
    public void saveImgList(String id, List<ImgInfo> imgInfoList){
        if (imgInfoList == null || imgInfoList.size() == 0){
            return;
        }
        Gson gson = new Gson();
        String data = gson.toJson(imgInfoList);
        SharePreferencesUtil.saveString(this, "xml_imglist", id, data);
    }

    public List<ImgInfo> getImgList(String id){
        Gson gson = new Gson();
        String json = SharePreferencesUtil.getString(this, "xml_imglist", id, "");

        // The anonymous TypeToken keeps the generic type, so Gson builds a List<ImgInfo> instead
        // of a list of plain maps.
        Type type = new TypeToken<List<ImgInfo>>() {
        }.getType();

        List<ImgInfo> jsonList = gson.fromJson(json, type);

        return jsonList;
    }
    public UserInfo getTcmUser() {
        return tcmUser;
    }

    /**
     * Changes only the in-memory user; preferences are untouched, so the next start restores
     * whatever saveLoginUser last stored.
     */
    public void setTcmUser(UserInfo xinYunUser) {
        this.tcmUser = xinYunUser;
    }

    /**
     * Registers the alias with JPush for this device; the callback receives the result code but
     * does nothing with it.
     */
    public void setJpushAlias(String alias) {
        JPushInterface.setAlias(this, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    /**
     * Registers the tags with JPush; as with the alias, the result passed to the callback is not
     * acted on.
     */
    public void setJpushTags(Set<String> tags) {
        JPushInterface.setTags(this, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs, so classes in them can be used
        // during startup.
        MultiDex.install(this);
    }

    /**
     * Returns the live list, so changes a caller makes are seen by every other user of this
     * application object.
     */
    public List<Category> getmUserList() {
        return mUserList;
    }

    public void setmUserList(List<Category> mUserList) {
        this.mUserList = mUserList;
    }
}
