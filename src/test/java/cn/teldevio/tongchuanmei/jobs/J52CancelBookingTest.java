/*
 * Covers cancelling from the order detail screen through the cancel screen it opens. A paid order
 * (402, Status "3") is cancelled: the cancel screen finishes with 200, passing that to the detail
 * screen finishes it, and the store records Status "101". A served order (403, Status "4") is
 * refused: the cancel screen stays open and its status stays as it was. startNextFrom checks the
 * intent's target before building the cancel screen.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderCancelActivity2;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.text;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J50OrderTakersTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J52: cancel a paid booking from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class J52CancelBookingTest extends AppTestSupport {

    @Test
    public void cancelAPaidBooking() {
        logIn("13900040002", "guide123");
        // The status passed in picks which layout the detail screen shows; the card-type label
        // only exists in the paid layout.
        DiPeiOrderDetailActivity2 detail = openOrder("402", "3");
        waitUntil("paid order", () -> detail.findViewById(R.id.tv_show_cardType) != null);
        assertEquals("已付款", text(detail, R.id.tv_update));
        assertEquals("身份证", text(detail, R.id.tv_show_cardType));
        // Once paid, the traveller fields are shown read-only.
        assertFalse(detail.findViewById(R.id.et_userinfo_name).isEnabled());
        // The same id names the detail screen's cancel link and the cancel screen's confirm
        // button.
        tap(detail, R.id.textview_quxiao);
        // The intent is kept, because the same instance must be passed to receiveResult below.
        Intent toCancel = shadowOf(detail).getNextStartedActivity();
        DipeiOrderCancelActivity2 cancel = startNextFrom(toCancel);
        DialogUtils.oldTime = 0;
        tap(cancel, R.id.textview_quxiao);
        waitUntil("cancelled", cancel::isFinishing);
        assertEquals("取消订单成功", toast());
        assertEquals(200, shadowOf(cancel).getResultCode());
        shadowOf(detail).receiveResult(toCancel, 200, null);
        assertTrue(detail.isFinishing());
        assertEquals("101", server.store.find("dipeiOrders", "ID", "402").get("Status"));
    }

    @Test
    public void aServedOrderCannotBeCancelled() {
        logIn("13900040002", "guide123");
        // The cancel screen is started directly with the order ID, with no detail screen in front
        // of it.
        DipeiOrderCancelActivity2 cancel = startNextFrom(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                DipeiOrderCancelActivity2.class).putExtra("orderId", "403"));
        DialogUtils.oldTime = 0;
        tap(cancel, R.id.textview_quxiao);
        // A refusal does not finish the screen, so a non-zero oldTime, set once a message is
        // shown, is the sign that the answer has arrived.
        waitUntil("refused", () -> DialogUtils.oldTime != 0);
        assertEquals("取消订单失败", toast());
        assertFalse(cancel.isFinishing());
        assertEquals("4", server.store.find("dipeiOrders", "ID", "403").get("Status"));
    }

    /**
     * Fails if the intent targets any other screen, before the cancel screen is built from it.
     */
    private static DipeiOrderCancelActivity2 startNextFrom(Intent i) {
        assertEquals(DipeiOrderCancelActivity2.class.getName(), i.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(DipeiOrderCancelActivity2.class, i).setup().get();
    }
}
