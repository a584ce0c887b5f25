/*
 * Before the real ClientApp start runs, tells Robolectric that the advertising-id service cannot
 * be bound, then uses reflection to set static fields of libraries and app helpers back to their
 * starting values.
 */
package cn.teldevio.tongchuanmei;

import cn.teldevio.tongchuanmei.common.base.ClientApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application for tests (robolectric.properties): ClientApp itself, on a host without Google's
 * advertising-id service, which the Facebook SDK binds to at start. Each test starts a new app in the same JVM,
 * so the libraries' process-wide state (Picasso's and EventBus's singletons, ButterKnife's click debounce, which
 * a test that ends right after a click leaves shut, the message throttles, the Twitter helper's first activity) starts anew too, as it does when a real process starts.
 */
public class TestClientApp extends ClientApp {

    @Override
    public void onCreate() {
        // An unbindable action makes bindService for it return false, so the bind fails at once.
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        clearStatic(com.squareup.picasso.Picasso.class, "singleton");
        clearStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(cn.teldevio.tongchuanmei.common.util.DialogUtils.class, "oldTime", 0L);
        setStatic(com.pridatec.DialogUtils.class, "isShowing", false);
        clearStatic(com.velmenex.share.library.twitter.TwitterShareUtils.class, "mTwitterShareUtils");
        // super.onCreate runs last, so the app's own start already sees the reset fields.
        super.onCreate();
    }

    private static void clearStatic(Class<?> type, String field) {
        setStatic(type, field, null);
    }

    /**
     * getDeclaredField sees only fields declared on that exact class; a missing field stops the
     * app's start with IllegalStateException.
     */
    private static void setStatic(Class<?> type, String field, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
