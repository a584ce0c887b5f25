/*
 * Covers two expert-page journeys, checked against the server's store. First, an expert account
 * logs in, opens its own page from the Mine screen and sees its name and articles, with edit shown
 * and follow hidden. It then replaces its portrait and its background by picking a generated PNG
 * from the album, and each upload is checked in the store. Second, an ordinary user opens another
 * expert's page through the EmployeeCode extra and follows them; the button label changes, a
 * follows row appears and the follower count rises by one.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the expert page: an expert's own page (header, articles, new portrait) and following another expert. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class J17ExpertPageTest extends AppTestSupport {

    @Test
    public void expertSeesOwnPageAndChangesThePortrait() throws Exception {
        // Camera and storage are granted before the page opens, so permission checks in the
        // picture chooser pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Later waits read fields of this same map. They therefore pass only if the server updates
        // records in place.
        Map<String, Object> expert = server.store.find("experts", "ExpertEmployeeCode", "ZK5001");
        LoginActivity mine = logIn("13800005001", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        // The Mine screen starts the page only after an asynchronous step, so the test waits for a
        // started activity before taking it.
        waitUntil("the expert page", () -> shadowOf(mine).peekNextStartedActivity() != null);
        TestActivity page = startNext(mine, TestActivity.class);

        TextView title = page.findViewById(R.id.text_title);
        // String.valueOf turns a missing Name into "null", which no title matches, so the wait
        // keeps polling instead of throwing.
        waitUntil("the header", () -> String.valueOf(expert.get("Name")).equals(title.getText().toString()));
        // On one's own page the edit control is shown and the follow button is gone.
        assertEquals(View.VISIBLE, page.findViewById(R.id.zhiku_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.follow).getVisibility());
        // Takes the first news item whose ExperId is this expert; get(0) throws if the store has
        // none.
        Map<String, Object> article = server.store.where("news", n -> "ZK5001".equals(n.get("ExperId"))).get(0);
        waitUntil("the expert's articles", () -> texts(page.findViewById(R.id.list)).contains(String.valueOf(article.get("Title"))));

        // New portrait from the album.
        page.findViewById(R.id.center_portrait).performClick();
        // getLatestDialog returns the most recently shown dialog. The text check confirms it is
        // the portrait chooser and not some other dialog.
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(texts(choose.getWindow().getDecorView()).contains(page.getString(R.string.zhiku_change_portrait)));
        choose.findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        Intent album = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // A real 300×200 PNG is written so the page receives a decodable image behind the returned
        // file URI.
        File picture = File.createTempFile("portrait", ".png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // receiveResult answers the same intent the page started, as if the user had picked this
        // file in the album.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Map<String, Object> account = server.store.find("accounts", "Account", "13800005001");
        // The upload is asynchronous. The account's headimgurl changes to a path under
        // /files/avatar only once the server has stored the file.
        waitUntil("the portrait stored", () -> String.valueOf(account.get("headimgurl")).contains("/files/avatar"));
        assertNotNull(server.store.find("avatars", "UserID", 5001L));

        // New background, the same way.
        page.findViewById(R.id.rl_header).performClick();
        // The background chooser reuses the same dialog layout, so only its title string tells it
        // apart from the portrait chooser.
        choose = ShadowDialog.getLatestDialog();
        assertTrue(texts(choose.getWindow().getDecorView()).contains(page.getString(R.string.zhiku_change_bg)));
        choose.findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        album = shadowOf(page).getNextStartedActivity();
        // The same temp file is sent again; this time the expert record's backgroudImg field must
        // end up under /files/avatar.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("the background stored", () -> String.valueOf(expert.get("backgroudImg")).contains("/files/avatar"));
    }

    @Test
    public void userFollowsAnotherExpert() {
        Map<String, Object> expert = server.store.find("experts", "ExpertEmployeeCode", "ZK5004");
        logIn("13900003001", "123456");
        // As the followed-experts list opens an expert.
        TestActivity page = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("EmployeeCode", "ZK5004")).setup().get();
        // This page is opened with another expert's EmployeeCode, so it shows the follow control
        // rather than edit.
        TextView title = page.findViewById(R.id.text_title);
        waitUntil("the header", () -> String.valueOf(expert.get("Name")).equals(title.getText().toString()));
        TextView follow = page.findViewById(R.id.follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        // Before the click the button reads yonghu_see; it changes to yonghu_have_see only after
        // the server has answered.
        assertEquals(page.getString(R.string.yonghu_see), follow.getText().toString());
        // The follower count is read before following, because its label may hold words around the
        // number.
        String count = ((TextView) page.findViewById(R.id.center_follow)).getText().toString();

        follow.performClick();
        waitUntil("followed", () -> page.getString(R.string.yonghu_have_see).equals(follow.getText().toString()));
        // userID is compared through Number.longValue, so the check holds whether the store kept
        // it as an Integer or a Long.
        assertTrue(!server.store.where("follows", f -> Long.valueOf(3001).equals(((Number) f.get("userID")).longValue())
                && "ZK5004".equals(f.get("ExpertEmployeeCode"))).isEmpty());
        // replaceAll keeps digits only. For example, a label "Followers 12" gives 12, and after
        // following the label must give 13.
        int before = Integer.parseInt(count.replaceAll("[^0-9]", ""));
        assertEquals(before + 1, Integer.parseInt(((TextView) page.findViewById(R.id.center_follow)).getText().toString().replaceAll("[^0-9]", "")));
    }
}
