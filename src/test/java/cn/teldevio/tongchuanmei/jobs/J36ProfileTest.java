/*
 * Walks through editing the profile. The nickname and signature are changed on sub-screens whose
 * results are handed back by hand, sex is set by a tap, and the region is picked country, then
 * province, then city from lists that load from the server. Saving must write every field to the
 * server account and, once the result reaches the Mine screen, refresh its card. A second test
 * picks an album image as avatar and waits for the server to store the upload. openForResult and
 * giveBack work as a pair: the first writes the request code onto the sub-screen's intent, the
 * second reads it back to deliver the result.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import java.util.Map;

import javax.imageio.ImageIO;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeNicknameActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeRegionActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeSignatureActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChooseCityActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.SelectProvinceActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: edit the profile (nickname, sex, signature, region) and save it. */
@RunWith(RobolectricTestRunner.class)
public class J36ProfileTest extends AppTestSupport {

    @Test
    public void editAndSaveTheProfile() throws Exception {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine, R.id.rl_user);
        // Noted before starting the profile, so the save result can later be delivered to the Mine
        // screen under the same request code.
        int profileRequest = shadowOf(mine).peekNextStartedActivityForResult().requestCode;
        PersonalDataActivity profile = startNext(mine, PersonalDataActivity.class);
        // Waits until the server's profile has filled the nickname, so the edits below start from
        // the loaded values.
        waitUntil("profile loaded", () -> "周明".equals(text(profile, R.id.tv_nickname_show)));

        ChangeNicknameActivity nick = openForResult(profile, R.id.ll_btn_user_nickname_set, ChangeNicknameActivity.class);
        type(nick, R.id.et_input_nickname, "周小明");
        click(nick, R.id.tv_btn_save_nickname);
        // The nickname screen has finished after saving; its result is handed to the profile now,
        // and the profile later shows the new nickname.
        giveBack(profile, nick);
        ChangeSignatureActivity sign = openForResult(profile, R.id.ll_btn_user_signature_set, ChangeSignatureActivity.class);
        type(sign, R.id.et_input_signature, "走遍天下");
        click(sign, R.id.tv_btn_save_signature);
        giveBack(profile, sign);
        // Sex is set in place on the profile; after saving, the server holds "2" for it.
        click(profile, R.id.ll_btn_woman);

        click(profile, R.id.ll_btn_user_region_set);
        ChangeRegionActivity region = startNext(profile, ChangeRegionActivity.class);
        // Each pick waits for its list to load and taps the row, and the next picker is built from
        // the launch that tap caused.
        pick(region, R.id.lv_countries, "美国");
        SelectProvinceActivity province = startNext(region, SelectProvinceActivity.class);
        pick(province, R.id.lv_countries, "加利福尼亚州");
        ChooseCityActivity city = startNext(province, ChooseCityActivity.class);
        pick(city, R.id.lv_citys, "旧金山");
        // The pickers return to this same screen (single top), where the choice has arrived.
        Intent back = shadowOf(city).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, profile.getPackageManager()
                .getActivityInfo(new ComponentName(profile, PersonalDataActivity.class), 0).launchMode);
        // Only the province and city names are shown, joined by one space.
        assertEquals("加利福尼亚州 旧金山", text(profile, R.id.tv_region_show));
        assertEquals("周小明", text(profile, R.id.tv_nickname_show));
        assertEquals("走遍天下", text(profile, R.id.tv_signature_show));

        click(profile, R.id.tv_btn_affirm_personal_data_activity);
        // Saving goes through the server, so the test waits for the profile to finish.
        waitUntil("saved", profile::isFinishing);
        // Result code 3 is the code the test hands to the Mine screen afterwards.
        assertEquals(3, shadowOf(profile).getResultCode());
        Map<String, Object> account = server.store.find("accounts", "Account", "13900003001");
        assertEquals("周小明", account.get("NickName"));
        assertEquals("2", account.get("sex"));
        assertEquals("走遍天下", account.get("signature"));
        // The id stored for the picked city, which shows that the id travelled with the choice and
        // not only its name.
        assertEquals("90010102", account.get("cityid"));

        // Delivered by hand under the request code noted at the start; the card then updates
        // later, hence the wait.
        shadowOf(mine).callOnActivityResult(profileRequest, 3, shadowOf(profile).getResultIntent());
        waitUntil("card refreshed", () -> "周小明".equals(text(mine, R.id.tv_user_name)));
        assertEquals("周小明", ClientApp.getInstance().getTcmUser().getNickname());
    }

    @Test
    public void avatarFromTheAlbum() throws Exception {
        // Both permissions are granted to the app before the avatar dialog is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine, R.id.rl_user);
        PersonalDataActivity profile = startNext(mine, PersonalDataActivity.class);
        click(profile, R.id.civ_user_icon_show);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        // The album intent is taken so the picked file can be returned to the profile as its
        // result.
        Intent album = shadowOf(profile).getNextStartedActivity();
        File picture = File.createTempFile("avatar", ".png");
        // A real 300 by 200 PNG is written so the returned address points at an image that can be
        // read.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The row is looked up once and then polled, so the server must update this same map in
        // place.
        Map<String, Object> account = server.store.find("accounts", "userID", 3001);
        waitUntil("avatar stored", () -> String.valueOf(account.get("headimgurl")).contains("/files/avatar"));
        // The hint over the avatar becomes invisible once an image has been set.
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.tv_btn_user_icon_hint).getVisibility());
    }

    /** Where openForResult notes the request code a sub-screen was opened with. */
    private static final String REQUEST = "test.requestCode";

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * peek leaves the pending launch in place for startNext, while its request code is copied onto
     * the new screen's intent.
     */
    static <T extends Activity> T openForResult(Activity from, int id, Class<T> type) {
        click(from, id);
        int request = shadowOf(from).peekNextStartedActivityForResult().requestCode;
        T sub = startNext(from, type);
        sub.getIntent().putExtra(REQUEST, request);
        return sub;
    }

    /** Hands a finished sub-screen's result back to the screen that asked for it. */
    static void giveBack(Activity to, Activity sub) {
        // Only a finished sub-screen has a final result, so a refused save fails here first.
        assertTrue(sub.isFinishing());
        // -1 is used when the sub-screen was not opened through openForResult.
        shadowOf(to).callOnActivityResult(sub.getIntent().getIntExtra(REQUEST, -1), shadowOf(sub).getResultCode(),
                shadowOf(sub).getResultIntent());
    }

    /** Taps the row of the list whose place has this name, once the list has loaded. */
    private static void pick(Activity a, int listId, String name) {
        ListView list = (ListView) a.findViewById(listId);
        // The rows come from the server, so the wait ends only once the adapter is set and holds
        // the name.
        waitUntil("row " + name, () -> row(list, name) >= 0);
        int i = row(list, name);
        // A null view is passed; the click reaches the list's item listener with the row's
        // position and id.
        list.performItemClick(null, i, list.getAdapter().getItemId(i));
    }

    private static int row(ListView list, String name) {
        // A missing adapter counts as not loaded and gives -1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Country and city lists share this helper; any item that is not a Country is cast to
            // City, so a third type would throw.
            String n = item instanceof Country ? ((Country) item).getNameCh() : ((City) item).nameCh;
            if (name.equals(n)) {
                return i;
            }
        }
        return -1;
    }
}
