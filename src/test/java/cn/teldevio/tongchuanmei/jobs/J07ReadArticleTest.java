package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.widget.JavascriptInterface;
import cn.teldevio.tongchuanmei.ui.image.impl.BigImageActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.MyWebView;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07: read an article: font size, script, praise, collect, its images and its related news. */
@RunWith(RobolectricTestRunner.class)
public class J07ReadArticleTest extends AppTestSupport {

    /** The article screen as a channel list opens it (HomeTabFragment's extras). */
    static NewsDetailActivity openArticle(String id) {
        Intent open = new Intent(ClientApp.getInstance(), NewsDetailActivity.class).putExtra("id", id)
                .putExtra("isAdvert", 0).putExtra("NewsUrl", "");
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        waitUntil("article " + id, () -> pageUrl(page).contains("news_id=" + id));
        return page;
    }

    static String pageUrl(NewsDetailActivity page) {
        String url = shadowOf((MyWebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    static JavascriptInterface bridge(NewsDetailActivity page) {
        return (JavascriptInterface) shadowOf((MyWebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("webViewInteractListener");
    }

    private static int icon(NewsDetailActivity page, int id) {
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static RadioButton fontChoice(NewsDetailActivity page, int id) {
        page.findViewById(R.id.img_right).performClick();
        PopupWindow font = shadowOf(ClientApp.getInstance()).getLatestPopupWindow();
        return font.getContentView().findViewById(id);
    }

    private Map<String, Object> collection(String userID, String newsID) {
        return server.store.where("collections", c -> userID.equals(String.valueOf(c.get("userID")))
                && newsID.equals(String.valueOf(c.get("NewsID")))).stream().findFirst().orElse(null);
    }

    @Test
    public void readAnArticleWithFontScriptPraiseCollectImagesAndRelatedNews() {
        logIn("13900003001", "123456");
        String userID = String.valueOf(server.store.find("accounts", "Account", "13900003001").get("userID"));
        server.store.find("news", "NewsID", 1002).put("Images", Arrays.asList(
                J03HomeNewsTest.Seed.map("ImgPath", "/img/news1002a.jpg", "Description", "一"),
                J03HomeNewsTest.Seed.map("ImgPath", "/img/news1002b.jpg", "Description", "二")));
        NewsDetailActivity page = openArticle("1002");
        MyWebView web = page.findViewById(R.id.webview);
        assertTrue(pageUrl(page), pageUrl(page).startsWith(server.base() + "/pages/NewsContentCN.html?"));

        // Largest font, then the traditional script.
        fontChoice(page, R.id.rb_5).performClick();
        assertEquals(150, web.getSettings().getTextZoom());
        fontChoice(page, R.id.rb_fanti).performClick();
        assertTrue(pageUrl(page), pageUrl(page).startsWith(server.base() + "/pages/NewsContentTW.html?"));

        page.findViewById(R.id.iv_zan).performClick();
        long uid = ((Number) server.store.find("accounts", "Account", "13900003001").get("userID")).longValue();
        waitUntil("the praise", () -> !server.store.where("likes", l -> ("u:" + uid).equals(l.get("owner"))
                && "1002".equals(l.get("NewsID"))).isEmpty());
        assertEquals(R.mipmap.icon_solid_praise, icon(page, R.id.iv_zan));

        page.findViewById(R.id.iv_follow).performClick();
        waitUntil("the collection", () -> collection(userID, "1002") != null);
        waitUntil("the collected icon", () -> icon(page, R.id.iv_follow) == R.mipmap.icon_has_collection);

        // The page lists its images and a tap opens them full screen.
        String a = server.base() + "/img/news1002a.jpg";
        String b = server.base() + "/img/news1002b.jpg";
        bridge(page).listImgPath(new String[] {a, b});
        bridge(page).clickImage(b);
        Intent big = shadowOf(page).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("index", -1));
        assertEquals(new ArrayList<CharSequence>(Arrays.asList(a, b)), big.getCharSequenceArrayListExtra("arrayUrl"));

        // A related item whose id the page hands over as a number opens as an article too.
        bridge(page).clickRelativeNews(1001L);
        NewsDetailActivity related = startNext(page, NewsDetailActivity.class);
        waitUntil("the related article", () -> pageUrl(related).contains("news_id=1001"));
    }

    @Test
    public void collectedArticleShowsAsCollectedAndATapRemovesIt() {
        logIn("13900003001", "123456");
        String userID = String.valueOf(server.store.find("accounts", "Account", "13900003001").get("userID"));
        server.store.insert("collections", "userID", server.store.find("accounts", "Account", "13900003001").get("userID"),
                "NewsID", "1101", "CollectionID", "77001", "DateTime", "2026-12-15 10:00:00");
        NewsDetailActivity page = openArticle("1101");
        waitUntil("the collected icon", () -> icon(page, R.id.iv_follow) == R.mipmap.icon_has_collection);
        assertNotNull(collection(userID, "1101"));

        page.findViewById(R.id.iv_follow).performClick();
        waitUntil("the removal", () -> collection(userID, "1101") == null);
        waitUntil("the plain icon", () -> icon(page, R.id.iv_follow) == R.mipmap.icon_no_collection);
        assertNull(collection(userID, "1101"));
    }
}
