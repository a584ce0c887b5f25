/*
 * Drives the expert's order screens under Robolectric. It signs in, reaches the order list from
 * the expert's own page, picks rows by order number, and checks both what the screens show and
 * what the server's store holds afterwards. Each test starts from openOrders. From there, open
 * taps a row in a given tab and returns the activity that tap started. list and rows find a tab's
 * fragment by its TabIndex argument and unwrap its header adapter. The order helper reads records
 * back from the shared server store, so each ApprovalStatus check tests the effect of a click, not
 * only the UI.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderEditActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderCancelActivty;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderNotAcceptActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J60: the orders an expert receives: tabs, detail, accept, refuse with a reason, the manuscript, a refused one. */
@RunWith(RobolectricTestRunner.class)
public class J60ZhikuOrdersTest extends AppTestSupport {

    /**
     * Accepts MR20260001 and refuses MR20260002 from tab 1. The store must then hold
     * ApprovalStatus 2 for the accepted order and 1 for the refused one, with the typed reason in
     * RefuseReasonList.
     */
    @Test
    public void expertAcceptsOneWaitingOrderAndRefusesAnotherWithHisOwnReason() {
        ZhiKuOrderListActivity orders = openOrders();
        // Tab 1 holds the orders waiting for the expert (the one past its end date has expired).
        Adapter waiting = rows(orders, 1);
        // Waiting for the count also makes sure the adapter is filled before open scans it, since
        // open throws an AssertionError when no row matches.
        waitUntil("the waiting orders", () -> waiting.getCount() == 2);

        ZhiKuOrderDetailActivity detail = open(orders, 1, "MR20260001", ZhiKuOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.textview_orderNo).contains("MR20260001"));
        assertEquals("等待确认", text(detail, R.id.textview_status));
        // Checks that the action bar is shown for an order in the waiting status before its accept
        // button is clicked.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_button).getVisibility());
        detail.findViewById(R.id.textview_jiedan).performClick();
        // The detail screen finishing marks the end of the accept step, so the store is read only
        // after it.
        waitUntil("the order to be taken", detail::isFinishing);
        assertEquals("2", order("MR20260001").get("ApprovalStatus"));

        ZhiKuOrderDetailActivity other = open(orders, 1, "MR20260002", ZhiKuOrderDetailActivity.class);
        // Runs pending main-looper work so the second detail screen has loaded before its refuse
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        other.findViewById(R.id.textview_quxiao).performClick();
        // Refusing does not change the order at once; it opens a separate reason screen.
        ZhikuOrderCancelActivty cancel = startNext(other, ZhikuOrderCancelActivty.class);
        cancel.findViewById(R.id.ll_tansport_yiban).performClick();
        // That tap opens a dialog for a custom reason, and the test takes the newest dialog
        // Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment_cotext)).setText("近期出差，无法按时交稿");
        dialog.findViewById(R.id.iv_submit_comment).performClick();
        waitUntil("the refusal", cancel::isFinishing);
        Map<String, Object> refused = order("MR20260002");
        assertEquals("1", refused.get("ApprovalStatus"));
        // RefuseReasonList is turned into a string because the check only needs the typed reason
        // somewhere inside it, whatever form the list is stored in.
        assertTrue(String.valueOf(refused.get("RefuseReasonList")).contains("近期出差，无法按时交稿"));
    }

    /**
     * Uses tab 0, which lists all ten seeded orders whatever their status, to send a manuscript,
     * open a refused order and reopen a returned one.
     */
    @Test
    public void expertSubmitsAManuscriptAndViewsRefusedAndReturnedOrders() {
        ZhiKuOrderListActivity orders = openOrders();
        Adapter all = rows(orders, 0);
        waitUntil("all orders", () -> all.getCount() == 10);

        ZhiKuOrderEditActivity edit = open(orders, 0, "MR20260004", ZhiKuOrderEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_baoliao_fabiao)).setText("跨境电商税收新规将于明年起施行……");
        edit.findViewById(R.id.tv_btn).performClick();
        waitUntil("the manuscript to be sent", edit::isFinishing);
        // The edit screen must hand result code 200 back to the list. The store must then show
        // ApprovalStatus 8 and the typed text as ManuscriptRequestContent.
        assertEquals(200, shadowOf(edit).getResultCode());
        Map<String, Object> sent = order("MR20260004");
        assertEquals("8", sent.get("ApprovalStatus"));
        assertEquals("跨境电商税收新规将于明年起施行……", sent.get("ManuscriptRequestContent"));

        // A refused order opens a different screen class from a waiting or returned one, so open
        // is given the expected class for each order.
        ZhikuOrderNotAcceptActivity refused = open(orders, 0, "MR20260003", ZhikuOrderNotAcceptActivity.class);
        waitUntil("the refused order", () -> text(refused, R.id.textview_refuseReasion).contains("时间冲突"));
        assertTrue(text(refused, R.id.textview_orderName).contains("楼市调控评论"));

        // A returned manuscript (7) is labelled as such and can be edited again before its end date.
        ZhiKuOrderDetailActivity returned = open(orders, 0, "MR20260006", ZhiKuOrderDetailActivity.class);
        waitUntil("the returned order", () -> text(returned, R.id.textview_orderNo).contains("MR20260006"));
        assertEquals("稿件被退稿", text(returned, R.id.textview_status));
        assertTrue(text(returned, R.id.textview_tuigao).contains("论据不足"));
        returned.findViewById(R.id.textview_edit).performClick();
        ZhiKuOrderEditActivity again = startNext(returned, ZhiKuOrderEditActivity.class);
        // The editor reopened from a returned order must come prefilled with the manuscript text
        // already held for that order.
        assertEquals("近年来部分制造业出现回流……", text(again, R.id.et_baoliao_fabiao));
    }

    /** The expert logs in and opens his orders from the "Mine" tab and his page's order tile. */
    private static ZhiKuOrderListActivity openOrders() {
        // Signs in as the expert account. The login screen is kept because the expert page is
        // started from it.
        LoginActivity mine = logIn("13800005001", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        waitUntil("the expert page", () -> shadowOf(mine).peekNextStartedActivity() != null);
        TestActivity page = startNext(mine, TestActivity.class);
        // Waits until the title shows the expert's name and the edit control is visible, which
        // marks this as the expert's own page.
        waitUntil("the own page", () -> "李明远".equals(((TextView) page.findViewById(R.id.text_title)).getText().toString())
                && page.findViewById(R.id.zhiku_edit).getVisibility() == View.VISIBLE);
        // Drains the main looper so the page's pending work finishes before the order tile is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.rl_gaojian).performClick();
        return startNext(page, ZhiKuOrderListActivity.class);
    }

    /**
     * Finds a tab's fragment by the TabIndex argument it was created with and skips fragments of
     * other types. An AssertionError means no fragment for that tab has been added.
     */
    private static ListView list(ZhiKuOrderListActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhiKuOrderListFragment && f.getArguments().getInt("TabIndex") == tab) {
                return ((PullToRefreshListView) f.getView().findViewById(R.id.orderListView)).getRefreshableView();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static Adapter rows(ZhiKuOrderListActivity orders, int tab) {
        // The list's adapter is a HeaderViewListAdapter, which also counts header rows. Unwrapping
        // it leaves only the order rows, so getCount is the number of orders.
        return ((HeaderViewListAdapter) list(orders, tab).getAdapter()).getWrappedAdapter();
    }

    /** Taps the order's row in a tab and returns the screen it opens. */
    private static <T extends Activity> T open(ZhiKuOrderListActivity orders, int tab, String orderNo, Class<T> type) {
        ListView list = list(orders, tab);
        Adapter rows = rows(orders, tab);
        for (int i = 0; i < rows.getCount(); i++) {
            if (orderNo.equals(((ZhiKuOrderInfo) rows.getItem(i)).getExperOrderNo())) {
                // Adapter indexes skip the headers, but list click positions include them. With
                // one header, the order at adapter index 2 is clicked at position 3.
                int position = i + list.getHeaderViewsCount();
                // A null view is passed because only the position and id are needed for the list's
                // item click listener.
                list.performItemClick(null, position, position);
                return startNext(orders, type);
            }
        }
        throw new AssertionError("no row " + orderNo);
    }

    /**
     * Looks the order up in the server's zhikuOrders records by ManuscriptRequestCode. This is the
     * same number open matches and the detail screen shows as the order number.
     */
    private Map<String, Object> order(String code) {
        return server.store.find("zhikuOrders", "ManuscriptRequestCode", code);
    }

    /**
     * Casts to TextView, so an EditText such as the manuscript field works too, since it extends
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
