/*
 * Dagger module that exposes the RxAppCompatActivity given to its constructor for per-activity
 * bindings, both as itself and as the Activity-qualified Context.
 */
package cn.teldevio.tongchuanmei.common.injector.module;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.injector.PerActivity;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    @ContextLife("Activity")
    Context provideContext() {
        // The same activity instance also backs provideRxAppCompatActivity, so both bindings
        // resolve to one object.
        return activity;
    }


    @PerActivity
    @Provides
    RxAppCompatActivity provideRxAppCompatActivity() {
        return activity;
    }
}
