/*
 * Has a guide accept a new order. A copy of seeded order 401 is added to the server as order 499
 * with no takers. The guide opens the guide centre and the order list, finds 499, opens its detail
 * and accepts it. Acceptance must show the accepted status, set result code 1 and add the guide to
 * the order's takers on the server. Once that result is handed back to the list, the list row must
 * read as taken. row searches the pull-to-refresh list by order id.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J41: a guide's orders by status, one order's detail, accepting it. */
@RunWith(RobolectricTestRunner.class)
public class J41GuideOrdersTest extends AppTestSupport {

    @Test
    public void guideAcceptsAPendingOrder() {
        // A customer's new booking in the guide's city, not yet taken by anyone.
        Map<String, Object> order = new LinkedHashMap<>(server.store.find("dipeiOrders", "ID", 401));
        order.put("ID", 499);
        order.put("OrderNum", "DP20261215499");
        // An empty takers list marks the order as not yet taken.
        order.put("Takers", new ArrayList<>());
        // The test keeps this map; the server must add to its Takers list in place, which the
        // takers check after acceptance reads.
        server.store.table("dipeiOrders").add(order);

        LoginActivity mine = logIn("13900040001", "guide123");
        click(mine, R.id.tv_dipei);
        // The guide row may start its screen late, so the launch is awaited before startNext.
        waitUntil("guide centre", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DipeiCenterActivity centre = startNext(mine, DipeiCenterActivity.class);
        click(centre, R.id.dipei_order);
        DiPeiOrderListActivity orders = startNext(centre, DiPeiOrderListActivity.class);

        // The rows live in the list view inside the pull-to-refresh widget.
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.listView)).getRefreshableView();
        waitUntil("order 499 listed", () -> row(list, "499") >= 0);
        int row = row(list, "499");
        // Kept so the same object can be checked again after the result comes back.
        DipeiOrderEntity2.OrderInfo info = (DipeiOrderEntity2.OrderInfo) list.getItemAtPosition(row);
        assertEquals("0", info.getTaked());
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        // Noted so the detail's result can be delivered to the list under the same request code.
        int request = shadowOf(orders).peekNextStartedActivityForResult().requestCode;
        DiPeiOrderDetailActivity detail = startNext(orders, DiPeiOrderDetailActivity.class);
        TextView number = (TextView) detail.findViewById(R.id.textview_orderNo);
        waitUntil("detail shown", () -> number.getText().toString().contains("DP20261215499"));

        click(detail, R.id.textview_jiedan);
        String accepted = detail.getString(R.string.dipei_order_accept);
        TextView status = (TextView) detail.findViewById(R.id.textview_status);
        waitUntil("accepted", () -> accepted.equals(status.getText().toString()));
        // Result code 1 is the code later delivered to the list by hand.
        assertEquals(1, shadowOf(detail).getResultCode());
        // Entries are turned into text and matched by prefix, so each taker need only begin with
        // that id.
        assertTrue(((List<?>) order.get("Takers")).stream().anyMatch(t -> String.valueOf(t).startsWith("40001")));
        click(detail, R.id.img_back);
        shadowOf(orders).callOnActivityResult(request, 1, shadowOf(detail).getResultIntent());
        // The same row object now reads "1", so the list updates its item in place on the result.
        assertEquals("1", info.getTaked());
    }

    private static int row(ListView list, String id) {
        // The count may include header or footer rows of the pull-to-refresh list; the instanceof
        // check skips anything that is not an order.
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof DipeiOrderEntity2.OrderInfo && id.equals(((DipeiOrderEntity2.OrderInfo) item).getId())) {
                return i;
            }
        }
        return -1;
    }
}
