/*
 * Pays the deposit on a booked order from its detail screen. bookedOrder sets order 401 in the
 * store to Status "1" with guide 40001, then opens it with openOrder and waits for the traveller
 * fields. A submit first saves the details and card type on the server, and only then tries the
 * Alipay payment. A refused payment therefore still leaves the order at Status "2". The payment
 * answer is a static switch on PayTask, so it is reset in a finally block.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiPayComActivity;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.text;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J50OrderTakersTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J51: confirm the traveller's details of a booked order and pay the deposit with Alipay. */
@RunWith(RobolectricTestRunner.class)
public class J51PayDepositTest extends AppTestSupport {

    /** Order 401 with guide 40001 chosen: waiting for the traveller's details and the deposit. */
    private DiPeiOrderDetailActivity2 bookedOrder() {
        // Changes to the store must come before openOrder, because the screen reads the order when
        // it opens.
        logIn("13900040002", "guide123");
        Map<String, Object> o = server.store.find("dipeiOrders", "ID", "401");
        o.put("GuideUserID", 40001L);
        o.put("Status", "1");
        DiPeiOrderDetailActivity2 detail = openOrder("401", "1");
        // The traveller fields only exist in the layout for this order state, so their presence
        // marks that the detail has loaded.
        waitUntil("traveller details", () -> detail.findViewById(R.id.et_userinfo_name) != null);
        return detail;
    }

    @Test
    public void confirmDetailsWithPassportAndPay() {
        DiPeiOrderDetailActivity2 detail = bookedOrder();
        // The traveller's name is filled in from the account, not typed by the test.
        assertEquals("游客小张", text(detail, R.id.et_userinfo_name));
        // Ticking the passport box sets the card type; the second test shows that a number with no
        // type is refused.
        tap(detail, R.id.cb_huzhao);
        ((TextView) detail.findViewById(R.id.et_userinfo_cardno)).setText("E98765432");
        // Clearing the toasts makes the wait below react only to the toast raised by this submit.
        ShadowToast.reset();
        tap(detail, R.id.textview_jiedan);
        // the Alipay stand-in answers unpaid
        waitUntil("payment answered", () -> ShadowToast.getTextOfLatestToast() != null);
        // Payment fails, yet the screen stays open and the details already saved remain.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        Map<String, Object> o = server.store.find("dipeiOrders", "ID", "401");
        // The details step moves the order to Status "2" and stores the passport as LicenseType
        // "0" with one PrePays entry, before the payment answer comes back.
        assertEquals("2", o.get("Status"));
        assertEquals("0", o.get("LicenseType"));
        assertEquals("E98765432", o.get("LicenseNum"));
        assertEquals(1, ((List<?>) o.get("PrePays")).size());

        // The switch is static, so finally restores it; otherwise later tests would find payments
        // succeeding.
        PayTask.setAnswerPaidForTest(true);
        try {
            tap(detail, R.id.textview_jiedan);
            waitUntil("paid", detail::isFinishing);
        } finally {
            PayTask.setAnswerPaidForTest(false);
        }
        // A paid deposit finishes the detail screen and opens the payment-done screen, whose
        // button leads to the order list.
        DipeiPayComActivity done = startNext(detail, DipeiPayComActivity.class);
        assertEquals("支付完成", text(done, R.id.text_title));
        tap(done, R.id.tv_see_order);
        startNext(done, DiPeiOrderListActivity2.class);
    }

    @Test
    public void noCardTypeIsRefused() {
        DiPeiOrderDetailActivity2 detail = bookedOrder();
        ((TextView) detail.findViewById(R.id.et_userinfo_cardno)).setText("E98765432");
        // No card type was ticked, so the screen refuses with a toast and sends nothing; the order
        // stays at Status "1".
        DialogUtils.oldTime = 0;
        tap(detail, R.id.textview_jiedan);
        assertEquals("请选择证件类型", toast());
        assertEquals("1", server.store.find("dipeiOrders", "ID", "401").get("Status"));
    }
}
