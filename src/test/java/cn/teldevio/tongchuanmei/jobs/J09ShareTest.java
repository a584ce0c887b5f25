/*
 * Drives the article, photo-news and campaign screens through their share sheets under Robolectric
 * and checks what each target leaves behind: a row in the server's shares table, clipboard text, a
 * started activity or a broadcast. The @Before method registers the sharing apps' packages for
 * every test. share() opens a screen's sheet and taps one target, and counted() checks the store
 * for exactly one matching row. Where the share finishes in another activity, the test starts that
 * activity with startNext before waiting for the count.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.FacebookActivity;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.velmenex.share.library.sina.TeldevioShareSinaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;
import cn.teldevio.tongchuanmei.ui.welcome.AdActivity;
import cn.teldevio.tongchuanmei.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09: share an item through the share sheet; each share the app learns of is counted by the server. */
@RunWith(RobolectricTestRunner.class)
public class J09ShareTest extends AppTestSupport {

    @Before
    public void installTheSharingApps() {
        // Each PackageInfo carries only the package name, and the shadow package manager then
        // reports these packages as installed for the rest of the test.
        for (String pkg : new String[] {"com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(ClientApp.getInstance().getPackageManager()).installPackage(info);
        }
        // granted at install, as the manifest asks
        shadowOf(ClientApp.getInstance()).grantPermissions(Manifest.permission.INTERNET);
    }

    /** Opens the share sheet of the screen and taps one target. */
    private static void share(Activity page, int shareIcon, int target) {
        // The sheet is taken to be whatever dialog was shown last, so the icon click must open the
        // sheet and nothing after it.
        shown(page.findViewById(shareIcon)).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(target).performClick();
    }

    /**
     * True only when exactly one row matches both the news id and the share type, so a share
     * recorded twice fails just as one never recorded does. ShareType is compared through
     * String.valueOf, so a stored 2 and a stored "2" both match type 2.
     */
    private boolean counted(String newsID, int type) {
        return server.store.where("shares", r -> newsID.equals(r.get("NewsID"))
                && String.valueOf(type).equals(String.valueOf(r.get("ShareType")))).size() == 1;
    }

    @Test
    public void articleSharedToWeChatMomentsQQWeiboTwitterAndFacebook() {
        NewsDetailActivity page = J07ReadArticleTest.openArticle("1002");

        share(page, R.id.iv_share, R.id.ll_wechat);
        // WeChat answers through the app's WXEntryActivity.
        startNext(page, WXEntryActivity.class);
        // The count is polled rather than read once, because it reaches the server after the tap
        // has returned.
        waitUntil("the WeChat share", () -> counted("1002", 2));
        share(page, R.id.iv_share, R.id.ll_pyq);
        startNext(page, WXEntryActivity.class);
        waitUntil("the moments share", () -> counted("1002", 3));

        // QQ starts no follow-up activity here; the count of type 1 is expected straight from the
        // tap.
        share(page, R.id.iv_share, R.id.ll_qq);
        waitUntil("the QQ share", () -> counted("1002", 1));

        share(page, R.id.iv_share, R.id.ll_weibo);
        startNext(page, TeldevioShareSinaActivity.class);
        waitUntil("the Weibo share", () -> counted("1002", 5));

        share(page, R.id.iv_share, R.id.ll_twitter);
        waitUntil("the Twitter share", () -> counted("1002", 6));

        // Facebook's share dialog runs in the SDK's own activity
        share(page, R.id.iv_share, R.id.ll_facebook);
        // Facebook adds no row: only the started FacebookActivity is checked, and the article's
        // total stays at the five rows from WeChat, moments, QQ, Weibo and Twitter.
        assertEquals(FacebookActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, server.store.where("shares", r -> "1002".equals(r.get("NewsID"))).size());
    }

    @Test
    public void articleLinkIsCopiedOrSentByMail() {
        NewsDetailActivity page = J07ReadArticleTest.openArticle("1002");
        // Both the copy target and the mail target must carry exactly this text: the server base
        // plus the content page path.
        String link = server.base() + "/pages/NewsContentCN.html";

        share(page, R.id.iv_share, R.id.ll_link);
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, String.valueOf(clip.getText()));

        share(page, R.id.iv_share, R.id.ll_mail);
        // The mail target starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(link, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void photoNewsSharedToWeChatIsCounted() {
        NewsPhotoDetailActivity page = J08PhotoNewsTest.openPhotos("1601");
        share(page, R.id.iv_share, R.id.ll_wechat);
        startNext(page, WXEntryActivity.class);
        waitUntil("the WeChat share", () -> counted("1601", 2));
    }

    @Test
    public void campaignPageIsTweeted() {
        AdActivity page = Robolectric.buildActivity(AdActivity.class).setup().get();
        share(page, R.id.img_right, R.id.ll_twitter);
        Intent tweet = null;
        // Scans every broadcast the application has sent and keeps the last one whose action is
        // TweetComposer's UPLOAD_SUCCESS; other broadcasts are ignored.
        for (Intent sent : shadowOf(ClientApp.getInstance()).getBroadcastIntents()) {
            if (TweetComposer.UPLOAD_SUCCESS.equals(sent.getAction())) {
                tweet = sent;
            }
        }
        // The message is the intent's string form, so a failure prints null or the intent that was
        // found; the tweet text must end with the guide page path carrying appType=1.
        assertTrue(String.valueOf(tweet), tweet != null
                && tweet.getStringExtra("EXTRA_TWEET_TEXT").endsWith("/GuidePage/index.html?appType=1"));
    }
}
