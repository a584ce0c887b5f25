/*
 * Opens the my-orders menu for a guide account and checks where its two rows lead. The
 * guide-orders row must launch DiPeiOrderListActivity2, checked only by its intent. The refund row
 * opens RefundActivity, whose title and content are read.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.MyOrderMenuActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.RefundActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J40: the my-orders menu from the "Mine" tab: guide orders and refunds. */
@RunWith(RobolectricTestRunner.class)
public class J40MyOrdersTest extends AppTestSupport {

    @Test
    public void menuOpensOrdersAndRefunds() {
        LoginActivity mine = logIn("13900040002", "guide123");
        click(mine, R.id.tv_my_order);
        MyOrderMenuActivity menu = startNext(mine, MyOrderMenuActivity.class);

        click(menu, R.id.layout_dipeiorder);
        // Only the intent is checked; the order list itself is never started.
        Intent orders = shadowOf(menu).getNextStartedActivity();
        assertEquals(DiPeiOrderListActivity2.class.getName(), orders.getComponent().getClassName());

        click(menu, R.id.layout_refund);
        RefundActivity refund = startNext(menu, RefundActivity.class);
        // The content must mention the refund-in-progress text from the server's data.
        assertEquals("退款", ((TextView) refund.findViewById(R.id.text_title)).getText().toString());
        assertTrue(((TextView) refund.findViewById(R.id.tv_content)).getText().toString().contains("退款中"));
    }
}
