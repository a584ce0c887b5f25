/*
 * Rates the guide of served order 403 with stars, text and two photos chosen from the album. Two
 * ways in add a photo: the grid's "+" cell and the camera icon. Both open the same chooser dialog,
 * which starts an ACTION_GET_CONTENT pick, and the test answers that pick with a file URI it has
 * written itself. Sending finishes the rating screen with 200 and moves the order to Status "5".
 * An empty text is refused on the device.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J50OrderTakersTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J55: rate the guide of a served order with stars, text and photos. */
@RunWith(RobolectricTestRunner.class)
public class J55RateGuideTest extends AppTestSupport {

    @Test
    public void rateTheGuideWithPhotos() throws Exception {
        logIn("13900040002", "guide123");
        DiPeiOrderDetailActivity2 detail = openOrder("403", "4");
        // The comment button only exists in the served-order layout.
        waitUntil("served order", () -> detail.findViewById(R.id.textview_comment) != null);
        tap(detail, R.id.textview_comment);
        // The intent is kept so the rating screen's result can be passed back to the detail
        // screen.
        Intent toRate = shadowOf(detail).getNextStartedActivity();
        DipeiExpertCommentActivity rate = Robolectric.buildActivity(DipeiExpertCommentActivity.class, toRate)
                .setup().get();

        ((RatingBar) rate.findViewById(R.id.dipei_comment_rating)).setRating(4);
        ((TextView) rate.findViewById(R.id.et_baoliao_fabiao)).setText("王导很耐心，大阪玩得很开心");
        // the "+" cell, then "from the album"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grid always ends with the "+" cell, so an empty grid has one item, and each added
        // photo adds one.
        GridView grid = rate.findViewById(R.id.bitmapGridView);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getItemIdAtPosition(0));
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        Intent pickIntent = shadowOf(rate).getNextStartedActivity();
        // Choosing the album starts a content pick and does not open a camera.
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        // The embedded bytes are written to the cache directory, so the picked URI points at a
        // real, readable image file.
        File png = new File(rate.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGNwa9qCFTEMLQkAA3NfAQ/ZfWEAAAAASUVORK5CYII="));
        }
        // Answering the pick with RESULT_OK and the file URI adds one photo: one photo plus the
        // "+" cell gives 2 items.
        shadowOf(rate).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(2, grid.getAdapter().getCount());
        // the camera icon: its photo fills the "+" cell too
        tap(rate, R.id.image_zhaopian);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        pickIntent = shadowOf(rate).getNextStartedActivity();
        shadowOf(rate).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The second photo makes 3 items: two photos plus the "+" cell.
        assertEquals(3, grid.getAdapter().getCount());

        DialogUtils.oldTime = 0;
        tap(rate, R.id.tv_btn);
        waitUntil("rated", rate::isFinishing);
        assertEquals("发表评论成功", toast());
        assertEquals(200, shadowOf(rate).getResultCode());
        shadowOf(detail).receiveResult(toRate, 200, null);
        assertTrue(detail.isFinishing());

        Map<String, Object> o = server.store.find("dipeiOrders", "ID", "403");
        // Rating moves the order to Status "5".
        assertEquals("5", o.get("Status"));
        List<Map<String, Object>> mine = server.store.where("dipeiComments",
                c -> "王导很耐心，大阪玩得很开心".equals(c.get("Comment")));
        assertEquals(1, mine.size());
        // A 4-star rating is stored as Score "8", and both photos are sent with the comment.
        assertEquals("8", mine.get(0).get("Score"));
        assertEquals(2, ((List<?>) mine.get(0).get("Photo")).size());
    }

    @Test
    public void emptyTextIsNotSent() {
        logIn("13900040002", "guide123");
        // Opened directly with only the order number; no text is typed.
        DipeiExpertCommentActivity rate = Robolectric.buildActivity(DipeiExpertCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DipeiExpertCommentActivity.class)
                        .putExtra("orderNo", "403")).setup().get();
        DialogUtils.oldTime = 0;
        tap(rate, R.id.tv_btn);
        // The refusal message is the user_feedback_edtitext string, and the order keeps Status
        // "4".
        assertEquals(rate.getString(R.string.user_feedback_edtitext), toast());
        assertEquals("4", server.store.find("dipeiOrders", "ID", "403").get("Status"));
    }
}
