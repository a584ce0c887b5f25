/*
 * Sends a complaint about served order 403, reaching the question screen through the detail
 * screen's help link. questionScreen logs in, opens the order and taps the link, and both tests
 * start from there. A non-empty complaint finishes the screen and stores one row holding the text
 * and the order ID. An empty one shows the content_is_empty string and stores nothing.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.question.imp.DipeiQuestionActivity;

import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.tap;
import static cn.teldevio.tongchuanmei.jobs.J48BookGuideTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J50OrderTakersTest.openOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J54: complain about an order from the help link of its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class J54ComplainTest extends AppTestSupport {

    /**
     * The help link only exists in the served-order layout, so its presence is what the wait
     * checks before tapping it.
     */
    private DipeiQuestionActivity questionScreen() {
        logIn("13900040002", "guide123");
        DiPeiOrderDetailActivity2 detail = openOrder("403", "4");
        waitUntil("served order", () -> detail.findViewById(R.id.textview_finish_help) != null);
        tap(detail, R.id.textview_finish_help);
        return startNext(detail, DipeiQuestionActivity.class);
    }

    @Test
    public void complainAboutAServedOrder() {
        DipeiQuestionActivity question = questionScreen();
        ((TextView) question.findViewById(R.id.et_person_fabiao)).setText("导游迟到了一个小时");
        DialogUtils.oldTime = 0;
        tap(question, R.id.tv_btn);
        waitUntil("sent", question::isFinishing);
        assertEquals("您的问题反馈成功", toast());
        // Only one complaint row exists, because the store is fresh for each test.
        List<Map<String, Object>> sent = server.store.table("dipeiComplaints");
        assertEquals(1, sent.size());
        assertEquals("导游迟到了一个小时", sent.get(0).get("Content"));
        // The replace accepts the order ID whether it was stored as a whole number or as a double
        // such as 403.0.
        assertEquals("403", String.valueOf(sent.get(0).get("OrderID")).replace(".0", ""));
    }

    @Test
    public void emptyComplaintIsNotSent() {
        DipeiQuestionActivity question = questionScreen();
        // Nothing is typed; the check runs on the device, so no request reaches the server.
        DialogUtils.oldTime = 0;
        tap(question, R.id.tv_btn);
        assertEquals(question.getString(R.string.content_is_empty), toast());
        assertFalse(question.isFinishing());
        assertEquals(0, server.store.table("dipeiComplaints").size());
    }
}
