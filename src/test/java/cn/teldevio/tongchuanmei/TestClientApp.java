package cn.teldevio.tongchuanmei;

import cn.teldevio.tongchuanmei.common.base.ClientApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application for tests (robolectric.properties): ClientApp itself, on a host without Google's
 * advertising-id service, which the Facebook SDK binds to at start.
 */
public class TestClientApp extends ClientApp {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
