/*
 * Tests sending a news tip from the Mine screen. In the first case, the user adds a photo through
 * the grid's first cell and the album, types the tip and a valid contact, and submits. The stored
 * tip must hold the text, the user and one photo size, and the screen then closes. In the second
 * case, a contact of "abc" is refused with a toast and nothing is stored. The toast helper reads
 * the last toast's custom text view.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: a news tip from the "Mine" page: text, contact and a photo from the album. */
@RunWith(RobolectricTestRunner.class)
public class J24NewsTipTest extends AppTestSupport {

    /**
     * The tip upload's client trusts the JVM's default certificates (the real server's would be signed by a
     * public CA): the test run's settings (pom.xml) make the stand-in's certificate one of them.
     */
    @Test
    public void sendTipWithPhoto() throws Exception {
        LoginActivity mine = logIn("13900003001", "123456");
        // The grant is made after login and before the tip screen opens, so its permission checks
        // pass.
        shadowOf(ClientApp.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine.findViewById(R.id.tv_baoliao));
        BaoliaoActivity a = startNext(mine, BaoliaoActivity.class);

        // the grid's "add" cell, then the album
        GridView grid = a.findViewById(R.id.bitmapGridView);
        // There is no child view to pass, so null is used. Position 0 is the grid's first cell,
        // which opens the photo chooser while no photo has been added.
        grid.performItemClick(null, 0, grid.getAdapter().getItemId(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_choose_my_photo_album));
        // getNextStartedActivityForResult keeps the intent of the request. receiveResult is given
        // that intent so the reply reaches the right request.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("tip", ".png");
        // A real 80×60 PNG gives the screen an image it can decode and size.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ((EditText) a.findViewById(R.id.et_baoliao_fabiao)).setText("小区门口的路灯坏了一周");
        ((EditText) a.findViewById(R.id.et_biaoliao_messg)).setText("13900003001");
        click(a.findViewById(R.id.tv_btn));
        // The upload is asynchronous, so the test polls until the tips table has a row.
        waitUntil("the tip", () -> !server.store.table("tips").isEmpty());
        Map<String, Object> tip = server.store.table("tips").get(0);
        assertEquals("小区门口的路灯坏了一周", tip.get("Content"));
        assertTrue(Store.same(tip.get("userID"), 3001));
        // One photo was added, so PhotoSizes must hold exactly one entry.
        assertEquals(1, ((List<?>) tip.get("PhotoSizes")).size());
        // The screen finishes itself once the tip has been accepted.
        waitUntil("the screen to close", a::isFinishing);
    }

    /** The text of the last DialogUtils message (a toast). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null if no toast has been shown. Otherwise the text comes from the tv_toast view
        // in the toast's custom layout.
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void wrongContactIsRefused() {
        // Resetting oldTime to 0 makes sure this refusal is displayed even when an earlier test
        // showed a message less than 3 s before.
        cn.teldevio.tongchuanmei.common.util.DialogUtils.oldTime = 0; // its 3 s throttle is a static
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_baoliao));
        BaoliaoActivity a = startNext(mine, BaoliaoActivity.class);
        ((EditText) a.findViewById(R.id.et_baoliao_fabiao)).setText("有情况");
        ((EditText) a.findViewById(R.id.et_biaoliao_messg)).setText("abc");
        // The refusal is synchronous: no wait is needed before reading the toast.
        click(a.findViewById(R.id.tv_btn));
        assertEquals(a.getString(R.string.please_input_right_username), toast());
        // A refused contact must leave the tips table empty.
        assertTrue(server.store.table("tips").isEmpty());
    }
}
