package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J04: the home screen checks the app version; a newer one is offered by the main tabs and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class J04UpdateTest extends AppTestSupport {

    private MainTabActivity openTabsAndHome() {
        shadowOf(ClientApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup();
        return tabs;
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloaded() {
        // The app is 2.1.04; the server now has 2.2.0.
        server.store.insert("appVersions", "Client", "1", "VersionName", "2.2.0", "VersionCode", 220,
                "DownloadUrl", "/files/tcm-2.2.0.apk");
        MainTabActivity tabs = openTabsAndHome();
        waitUntil("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(prompt).getTitle().toString());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) tabs.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        assertEquals(server.base() + "/files/tcm-2.2.0.apk", request.getUri().toString());
        assertEquals(ClientApp.getInstance().getString(R.string.xzk_downloading),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void noPromptWhileTheAppIsAsNewAsTheServersVersion() {
        // Seeded server version 1.70 is older than the app's 2.1.04.
        int before = server.calls().size();
        openTabsAndHome();
        waitUntil("the version check", () -> server.calls().subList(before, server.calls().size())
                .containsAll(java.util.Arrays.asList("/Api/AppRequest/GetNewAppVersion", "/api/AppRequest/MatchCountryCity")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
