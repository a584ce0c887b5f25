/*
 * Checks the settings screen: its version label, the night-mode and Wi-Fi-only image switches
 * written to shared preferences, and push being turned off. With push off, the device is
 * registered with an empty push token. It also checks clearing the image cache. A file of known
 * size is placed in the cache before the screen opens, so the size label has a value to check
 * before and after clearing.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: settings from the "Mine" page: night mode, images on Wi-Fi only, push, clear the image cache, version. */
@RunWith(RobolectricTestRunner.class)
public class J27SettingsTest extends AppTestSupport {

    /**
     * Reads a boolean where the preference file name and the key are the same string; it defaults
     * to false, so an unset switch reads false.
     */
    private static boolean pref(String name) {
        return SharePreferencesUtil.getBoolean(ClientApp.getInstance(), name, name, false);
    }

    @Test
    public void switchesCacheAndVersion() throws Exception {
        LoginActivity mine = logIn("13900003001", "123456");
        File cache = new File(new File(ClientApp.getInstance().getCacheDir(), "picasso-cache"), "img1");
        cache.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(cache, "rw")) {
            // The file is given 2 * 1024 * 1024 = 2097152 bytes, which the screen shows as
            // "2.00MB" (2097152 / 1048576 = 2.00).
            f.setLength(2 * 1024 * 1024);
        }
        click(mine.findViewById(R.id.tv_setting));
        SystemSettingActivity a = startNext(mine, SystemSettingActivity.class);
        assertEquals("版本号：2.1.04(59)", ((TextView) a.findViewById(R.id.tv_vision)).getText().toString());

        click(a.findViewById(R.id.img_night_mode));
        assertTrue(pref("night_model_setting"));
        click(a.findViewById(R.id.push_wifi));
        assertTrue(pref("img_wifi_only"));

        // push off: the device is recorded without a push token
        click(a.findViewById(R.id.check_push));
        // The device id comes from the same helper the app uses, so it matches the key of the
        // registered device row.
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        waitUntil("the device record", () -> server.store.find("devices", "UUID", uuid) != null);
        Map<String, Object> device = server.store.find("devices", "UUID", uuid);
        assertEquals("", device.get("DeviceToken"));
        // The default here is true, so reading false proves the switch was written as false.
        assertFalse(SharePreferencesUtil.getBoolean(a, "push_switch_settings", "push_switch_settings", true));

        // clear the image cache
        TextView size = a.findViewById(R.id.tv_clear_content);
        assertEquals("2.00MB", size.getText().toString());
        click(a.findViewById(R.id.rl_clean_cache));
        // The confirm popup is looked up through the application, where Robolectric records the
        // latest popup window.
        PopupWindow confirm = shadowOf(ClientApp.getInstance()).getLatestPopupWindow();
        click(confirm.getContentView().findViewById(R.id.tv_system_yes));
        // After confirming, the file is deleted and the label drops to "0.00MB".
        assertFalse(cache.exists());
        assertEquals("0.00MB", size.getText().toString());
    }
}
