/*
 * Covers the customer's guide-service home. After login, a tools screen is built directly and its
 * row starts the home. The test checks the latest-orders list, and that the booking button stays
 * disabled until the agreement box is ticked. It also checks that the fee, cancellation and
 * agreement links open screens showing the expected headings.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.TuiDingActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.UserXieYiActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47: the guide-service home shows my two latest orders, the fee and cancellation rules and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class J47GuideServiceHomeTest extends AppTestSupport {

    @Test
    public void customerOpensGuideServiceHome() {
        logIn("13900040002", "guide123");
        // Built with an explicit intent because this test does not reach it from the login screen.
        EyeMarkActivity tools = Robolectric.buildActivity(EyeMarkActivity.class,
                new Intent(ClientApp.getInstance(), EyeMarkActivity.class)).setup().get();
        J42GuideApplicationTest.tap(tools, R.id.ll_myserver);
        DiPeiTranslateActivity home = startNext(tools, DiPeiTranslateActivity.class);

        // the two newest of the customer's four orders (ids 404, 403), and the footer to all orders
        ListView list = (ListView) home.findViewById(R.id.listView);
        // Two order rows plus the footer make three adapter items, and only the first two are
        // read.
        waitUntil("latest orders", () -> list.getAdapter().getCount() == 3);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            rows.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        assertTrue(rows.contains("2026-10-01 至 2026-10-01"));
        assertTrue(rows.contains("2026-11-01 至 2026-11-02"));
        // The expected label comes from the stored order's price, so the check follows the stub
        // data.
        assertTrue(rows.contains("￥" + server.store.find("dipeiOrders", "ID", 404).get("Price")));

        // booking waits for the agreement box
        assertFalse(home.findViewById(R.id.textview_jiedan).isEnabled());
        J42GuideApplicationTest.tap(home, R.id.cb_xieyi);
        assertTrue(home.findViewById(R.id.textview_jiedan).isEnabled());
        J42GuideApplicationTest.tap(home, R.id.textview_jiedan);
        // Only the class name is checked. getNextStartedActivity removes the booking request
        // without starting the screen.
        assertEquals(CreateDiPeiOrderActivityStep1.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        J42GuideApplicationTest.tap(home, R.id.tv_fee_rule);
        // Fee and cancellation rules use the same screen, told apart by the heading it shows.
        assertTrue(texts(startNext(home, TuiDingActivity.class)).contains("费用说明"));
        J42GuideApplicationTest.tap(home, R.id.tv_tuiding_rule);
        assertTrue(texts(startNext(home, TuiDingActivity.class)).contains("退订规则"));
        J42GuideApplicationTest.tap(home, R.id.tv_agreement);
        assertTrue(texts(startNext(home, UserXieYiActivity.class)).toString().contains("地陪服务用户协议"));
    }
}
