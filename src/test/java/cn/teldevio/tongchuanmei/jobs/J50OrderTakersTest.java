/*
 * Covers the takers of an open order and how one of them is booked. openOrder is reused by
 * J51–J55: it opens the order detail screen with an OrderInfo holding only an ID and a status, and
 * the screen loads the rest from the server. The first test follows a taker into his profile, then
 * his details and comment list, and confirms the booking. That finishes the profile with code 200,
 * and passing that result on finishes the detail screen. The second test prepares the store with a
 * chosen guide first, then checks that the taker list returns the picked taker as its result.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiExpertDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiExpertActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiTranslaterListActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiGuideCommentListActivity;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.clickRow;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J50: an open order's takers; view one (profile, details, comments) and book him. */
@RunWith(RobolectricTestRunner.class)
public class J50OrderTakersTest extends AppTestSupport {

    /** The order detail screen as the order list opens it. */
    static DiPeiOrderDetailActivity2 openOrder(String id, String status) {
        // The JSON keys ID and Status fill the OrderInfo the same way server data does; every
        // other field is left at its default.
        DipeiOrderEntity2.OrderInfo info = new Gson().fromJson("{\"ID\":\"" + id + "\",\"Status\":\"" + status + "\"}",
                DipeiOrderEntity2.OrderInfo.class);
        return Robolectric.buildActivity(DiPeiOrderDetailActivity2.class,
                new Intent(ClientApp.getInstance(), DiPeiOrderDetailActivity2.class).putExtra("info", info)).setup().get();
    }

    @Test
    public void viewATakerAndBookHim() {
        logIn("13900040002", "guide123");
        DiPeiOrderDetailActivity2 detail = openOrder("401", "0");
        // The count label is read after the takers load; the order has two takers.
        waitUntil("takers", () -> text(detail, R.id.tv_update).equals("2人接单"));
        clickRow(detail, R.id.listView, "王小明");
        Intent toExpert = shadowOf(detail).getNextStartedActivity();
        // The taker's user ID travels as the "experId" string extra.
        assertEquals("40001", toExpert.getStringExtra("experId"));
        DiPeiExpertActivity expert = Robolectric.buildActivity(DiPeiExpertActivity.class, toExpert).setup().get();
        waitUntil("guide profile", () -> text(expert, R.id.dipei_name).equals("王小明"));
        // The profile shows the guide's first comment, loaded separately from the name, so it gets
        // its own wait.
        waitUntil("first comment", () -> text(expert, R.id.tv_content).equals("王导很专业，夜游东京安排得很好。"));

        // The profile screen stays open while the detail and comment screens are started from it
        // one after the other.
        tap(expert, R.id.dipei_info);
        DipeiExpertDetailActivity more = startNext(expert, DipeiExpertDetailActivity.class);
        assertEquals("男", text(more, R.id.tv_dipei_sex));
        assertEquals("导游", text(more, R.id.tv_dipei_profession_show));
        assertEquals("有", text(more, R.id.tv_dipei_isCar));

        tap(expert, R.id.dipei_more_dianping);
        DipeiGuideCommentListActivity comments = startNext(expert, DipeiGuideCommentListActivity.class);
        ListView rows = ((PullToRefreshListView) comments.findViewById(R.id.listViews)).getRefreshableView();
        // The first data row after the headers is checked for the comment text, because the count
        // alone can include header rows.
        waitUntil("comments", () -> rows.getAdapter().getCount() > 0
                && texts(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows))
                .contains("王导很专业，夜游东京安排得很好。"));

        // Booking asks for confirmation in an AlertDialog, and only its positive button sends the
        // request.
        tap(expert, R.id.dipei_appointment);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("booked", expert::isFinishing);
        // Code 200 is the result this flow uses for success, and it is what the detail screen
        // checks before it finishes.
        assertEquals(200, shadowOf(expert).getResultCode());
        shadowOf(detail).receiveResult(toExpert, 200, null);
        assertTrue(detail.isFinishing());
        // Booking moves the stored order to Status "1" and records the chosen taker.
        Map<String, Object> o = server.store.find("dipeiOrders", "ID", "401");
        assertEquals("1", o.get("Status"));
        // The replace lets the check pass whether the ID was stored as a whole number or as a
        // double such as 40001.0.
        assertEquals("40001", String.valueOf(o.get("GuideUserID")).replace(".0", ""));
    }

    @Test
    public void theChosenGuideRowOpensTheTakerList() {
        logIn("13900040002", "guide123");
        // The order is changed in the store before the screen opens, so the detail screen loads it
        // with a chosen guide.
        server.store.find("dipeiOrders", "ID", "401").put("GuideUserID", 40004L);
        server.store.find("dipeiOrders", "ID", "401").put("Status", "1");
        DiPeiOrderDetailActivity2 detail = openOrder("401", "1");
        // The guide view is only inflated once that state has loaded, so its presence is checked
        // before its text.
        waitUntil("guide info", () -> detail.findViewById(R.id.tv_dipeiinfo_name) != null
                && text(detail, R.id.tv_dipeiinfo_name).equals("李美华"));
        tap(detail, R.id.relayout_update);
        DiPeiTranslaterListActivity takers = startNext(detail, DiPeiTranslaterListActivity.class);
        ListView rows = ((PullToRefreshListView) takers.findViewById(R.id.listView)).getRefreshableView();
        // More than two rows means the takers are loaded, not just the list's header rows.
        waitUntil("takers", () -> rows.getAdapter().getCount() > 2);
        int first = rows.getHeaderViewsCount();
        // Idling lets the click's result and finish() run before the checks.
        rows.performItemClick(rows.getAdapter().getView(first, null, rows), first, rows.getItemIdAtPosition(first));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(takers.isFinishing());
        // The picked taker comes back as a serializable TranslateInfo in the "data" extra.
        assertEquals("40001", ((cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo)
                shadowOf(takers).getResultIntent().getSerializableExtra("data")).getId());
    }
}
