/*
 * Opens the status timeline of an order, both from its detail screen and directly. For paid order
 * 402 the timeline has four steps, and the first hint gives the deadline. The second test replaces
 * the account's token in the store with one the server will not accept. The screen, opened
 * directly with its status, orderId and num extras, then starts the login screen.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderStatusReleaseActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.text;
import static cn.teldevio.tongchuanmei.jobs.J50OrderTakersTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J53: the status timeline of an order, from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class J53OrderTimelineTest extends AppTestSupport {

    @Test
    public void timelineOfAPaidOrder() {
        logIn("13900040002", "guide123");
        DiPeiOrderDetailActivity2 detail = openOrder("402", "3");
        // The status label must say paid before the timeline link is tapped.
        waitUntil("order detail", () -> text(detail, R.id.tv_update).equals("已付款"));
        tap(detail, R.id.relayout_status);
        DiPeiOrderStatusReleaseActivity timeline = startNext(detail, DiPeiOrderStatusReleaseActivity.class);
        ListView steps = timeline.findViewById(R.id.listView);
        // made, taken (drawn by the app), confirmed, paid
        waitUntil("timeline", () -> steps.getAdapter().getCount() == 4);
        // The first hint states a deadline taken from the order's data.
        assertEquals("请于2026-12-03 09:00前", text(timeline, R.id.tv_hint1));
    }

    @Test
    public void expiredTokenOpensLogin() {
        logIn("13900040002", "guide123");
        // Changing the stored token after login makes the server reject the screen's request.
        server.store.find("accounts", "Account", "13900040002").put("Token", "expired");
        DiPeiOrderStatusReleaseActivity timeline = Robolectric.buildActivity(DiPeiOrderStatusReleaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiPeiOrderStatusReleaseActivity.class)
                        .putExtra("status", "3").putExtra("orderId", "402").putExtra("num", 1)).setup().get();
        // peek leaves the intent queued, so getNextStartedActivity below can still read it.
        waitUntil("login", () -> shadowOf(timeline).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(timeline).getNextStartedActivity().getComponent().getClassName());
    }
}
