/*
 * Dagger module supplying application-wide singletons, each built from the ClientApp passed to the
 * constructor. It provides the application Context, several helper objects and a configured
 * Picasso image loader. Singleton scope means each object is created on first request and then
 * reused.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ClientAppModule {

    private final ClientApp clientApp;

    public ClientAppModule(ClientApp clientApp) {
        this.clientApp = clientApp;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    Context provideContext() {
        // Binds the result of getApplicationContext under the Application qualifier, keeping it
        // apart from the Activity-qualified Context bindings.
        return clientApp.getApplicationContext();
    }


    @Provides
    @Singleton
    ToastUtil provideToastUtil() {
        return new ToastUtil(clientApp);
    }

    @Provides
    @Singleton
    NetWorkUtil provideNetWorkUtil() {
        return new NetWorkUtil(clientApp);
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper() {
        return new DBHelper(clientApp);
    }


    @Provides
    @Singleton
    UserHelper provideUserHelper() {
        return new UserHelper(clientApp);
    }

    @Provides
    @Singleton
    Picasso providePicasso() {
        Picasso.Builder builder = new Picasso.Builder(clientApp);
        // Picasso calls this listener for each image load that fails, and the listener logs the
        // uri under this tag.
        builder.listener((picasso, uri, exception) -> Log.e("wths picasso exception", "Failed to load image: %s" + uri));
        // Picasso works out the LruCache size from the memory available to the app's context.
        builder.memoryCache(new LruCache(clientApp));
        boolean isLoggingEnable = true;
        // Logging is always on here, so Picasso logs its internal request events.
        builder.loggingEnabled(isLoggingEnable);
        Picasso picasso = builder.build();
        return picasso;
    }

}
