/*
 * Drives the advert screen that the splash opens once the isFirst preference is true. openAdvert
 * sets that preference, grants location and follows the splash to AdGuideActivity. The tests check
 * that the countdown text ticks, and that tapping the advert opens a campaign page served with the
 * button text from the server's pages store. They also check that the page's JavaScript bridge
 * leads to login, or to the news-tip screen for a logged-in user, and that an advert left alone
 * ends on the main tabs.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Scanner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;
import cn.teldevio.tongchuanmei.ui.welcome.AdActivity;
import cn.teldevio.tongchuanmei.ui.welcome.AdGuideActivity;
import cn.teldevio.tongchuanmei.ui.welcome.WelcomeActivity;
import cn.teldevio.tongchuanmei.util.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: the splash advert with its countdown on a later start, the campaign page and its button. */
@RunWith(RobolectricTestRunner.class)
public class J02AdTest extends AppTestSupport {

    /** A later start: the splash goes on to the advert. */
    private static AdGuideActivity openAdvert() {
        SharedPreferencesUtil.getInstance(ClientApp.getInstance()).putDataBoolean("isFirst", true);
        // Fine location is granted before the splash is built, so the splash finds it already
        // held.
        shadowOf(ClientApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil("the advert to be started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return startNext(welcome, AdGuideActivity.class);
    }

    /** Calls the page's button as its script does: window.webViewInteractListener.loadGuidePage(). */
    private static void pressPageButton(AdActivity page) throws Exception {
        // Fetches the object registered under webViewInteractListener, the name the page's script
        // calls.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("webViewInteractListener");
        Method m = bridge.getClass().getMethod("loadGuidePage");
        // setAccessible lets the call go through even when the bridge's own class is not public.
        m.setAccessible(true);
        m.invoke(bridge);
    }

    @Test
    public void advertCountsDownThenItsCampaignPageButtonLeadsToLogin() throws Exception {
        AdGuideActivity ad = openAdvert();
        TextView time = ad.findViewById(R.id.time);
        // Waiting for the text 9s shows that the countdown has ticked at least once.
        waitUntil("the countdown", () -> "9s".equals(time.getText().toString()));

        ad.findViewById(R.id.ad).performClick();
        assertTrue(ad.isFinishing());
        AdActivity page = startNext(ad, AdActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Expected url: the tcm.pages system property followed by /GuidePage/index.html?appType=1.
        assertEquals(System.getProperty("tcm.pages") + "/GuidePage/index.html?appType=1", url);
        // The page the stand-in serves there carries the button that calls the app.
        String html;
        // Reads the page over a real connection to the server; the \A delimiter makes next()
        // return the whole stream as one token.
        try (InputStream in = new URL(url).openStream()) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // getPath drops the query, so the lookup key is /GuidePage/index.html.
        String path = new URL(url).getPath();
        assertTrue(html, html.contains("webViewInteractListener.loadGuidePage()")
                && html.contains(String.valueOf(server.store.find("pages", "Path", path).get("ActionText"))));

        pressPageButton(page);
        // With nobody logged in, the button finishes the page and starts the login screen next.
        assertTrue(page.isFinishing());
        startNext(page, LoginActivity.class);
    }

    @Test
    public void advertEndsOnTheMainTabsAfterTenSeconds() {
        AdGuideActivity ad = openAdvert();
        // No tap here; each pass of waitUntil moves looper time on by 100 ms, so about 100 passes,
        // roughly 2 s of real time, cover the advert's ten seconds, well inside the 15 s limit.
        waitUntil("the main tabs", ad::isFinishing);
        startNext(ad, MainTabActivity.class);
    }

    @Test
    public void loggedInUserGoesFromTheCampaignButtonToTheNewsTip() throws Exception {
        logIn("13900003001", "123456");
        // Built with no intent of its own, straight after login, to reach the button's logged-in
        // branch directly.
        Activity page = Robolectric.buildActivity(AdActivity.class).setup().get();
        pressPageButton((AdActivity) page);
        startNext(page, BaoliaoActivity.class);
    }
}
