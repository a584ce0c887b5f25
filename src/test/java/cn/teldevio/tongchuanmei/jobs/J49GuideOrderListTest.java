/*
 * Checks the guide-order list screen. Its status tabs are ViewPager pages, each a fragment with a
 * pull-to-refresh list. The first test reaches the list through the footer row of the home screen.
 * It switches tabs, checks which order IDs each tab shows, and opens one order's detail. The
 * second test adds twenty orders to the store and then drives paging directly on the first tab's
 * fragment. The list and ids helpers read a tab's rows through the pager adapter and return an
 * empty list until that page's view exists, so waitUntil can poll them safely.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J49: my guide orders, by status tab, from the footer of the guide-service home. */
@RunWith(RobolectricTestRunner.class)
public class J49GuideOrderListTest extends AppTestSupport {

    @Test
    public void ordersByStatusTab() {
        // Logs in with the same account as J48, so the same seeded orders are shown.
        logIn("13900040002", "guide123");
        DiPeiTranslateActivity home = Robolectric.buildActivity(DiPeiTranslateActivity.class,
                new Intent(ClientApp.getInstance(), DiPeiTranslateActivity.class)).setup().get();
        ListView recent = home.findViewById(R.id.listView);
        // Three adapter rows means two recent orders plus the footer, and the footer is always the
        // last row.
        waitUntil("recent orders", () -> recent.getAdapter().getCount() == 3);
        int footer = recent.getAdapter().getCount() - 1;
        // Clicking the footer row opens the full order list.
        recent.performItemClick(recent.getAdapter().getView(footer, null, recent), footer,
                recent.getItemIdAtPosition(footer));
        DiPeiOrderListActivity2 orders = startNext(home, DiPeiOrderListActivity2.class);

        // The first tab lists all four seeded orders, whatever their status.
        waitUntil("all orders", () -> ids(orders, 0).size() == 4);
        assertTrue(texts(orders).contains("待接单"));
        ((SmartTabLayout) orders.findViewById(R.id.viewpagerTab)).getTabAt(4).performClick();
        // The tab click only switches the pager; idling the main looper lets the page change and
        // its fragment load.
        shadowOf(Looper.getMainLooper()).idle();
        // 已完成: served (4) and rated (5)
        waitUntil("finished orders", () -> ids(orders, 4).equals(ids("404", "403")));
        ((SmartTabLayout) orders.findViewById(R.id.viewpagerTab)).getTabAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The open tab holds only order 401.
        waitUntil("open orders", () -> ids(orders, 1).equals(ids("401")));

        ListView open = list(orders, 1);
        // The first data row comes after any header views the list adds, so its position is the
        // header count.
        int row = open.getHeaderViewsCount();
        open.performItemClick(open.getAdapter().getView(row, null, open), row, open.getItemIdAtPosition(row));
        // The detail screen gets the whole OrderInfo as the serializable "info" extra, not just an
        // ID.
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(DiPeiOrderDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("401", ((DipeiOrderEntity2.OrderInfo) detail.getSerializableExtra("info")).getId());
    }

    @Test
    public void pullUpShowsTheNextPage() {
        logIn("13900040002", "guide123");
        // Inserts twenty extra open orders with fresh IDs for this account; with the four seeded
        // ones that makes 24, one more page than the list shows at first.
        for (int i = 0; i < 20; i++) {
            server.store.insert("dipeiOrders", "ID", server.store.nextId(), "UserID", 40002L, "Status", "0",
                    "CityID", "201", "Language1", "3", "Language2", "", "Man", "1", "Woman", "0",
                    "StartDate", "2027-02-01", "EndDate", "2027-02-01", "Price", "800", "GuideUserID", "");
        }
        // The list screen is built directly with no extras, skipping the home screen.
        DiPeiOrderListActivity2 orders = Robolectric.buildActivity(DiPeiOrderListActivity2.class).setup().get();
        // A first page of 20 rows that does not include 404 shows that newest orders come first
        // and pages are 20 long.
        waitUntil("first page", () -> ids(orders, 0).size() == 20 && !ids(orders, 0).contains("404"));
        // The first tab's fragment is taken from the pager adapter so its refresh callbacks can be
        // called directly, without a gesture.
        DiPeiOrderListFragment2 tab = (DiPeiOrderListFragment2) ((FragmentPagerItemAdapter)
                ((ViewPager) orders.findViewById(R.id.viewPager)).getAdapter()).getPage(0);
        PullToRefreshListView ptr = tab.getView().findViewById(R.id.listView);
        tab.onPullUpToRefresh(ptr);
        // Pulling up appends the next page: rows 20 to 23 are the four seeded orders, newest
        // first, giving 20 + 4 = 24.
        waitUntil("second page after the first", () -> ids(orders, 0).size() == 24
                && ids(orders, 0).subList(20, 24).equals(ids("404", "403", "402", "401")));
        // Pulling down reloads from the first page, so the list drops back to 20 rows.
        tab.onPullDownToRefresh(ptr);
        waitUntil("first page again", () -> ids(orders, 0).size() == 20);
    }

    private static ListView list(DiPeiOrderListActivity2 a, int tab) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        // A page that is not created yet, or whose view is not inflated yet, gives null instead of
        // throwing.
        if (pages.getPage(tab) == null || pages.getPage(tab).getView() == null) {
            return null;
        }
        // The pull-to-refresh widget wraps a ListView, and rows and headers belong to that inner
        // view.
        return ((PullToRefreshListView) pages.getPage(tab).getView().findViewById(R.id.listView)).getRefreshableView();
    }

    /** The IDs of the orders the tab's list shows. */
    private static List<String> ids(DiPeiOrderListActivity2 a, int tab) {
        // Only items that are OrderInfo are counted, so header and footer rows are skipped; a tab
        // that is not ready gives an empty list.
        List<String> out = new ArrayList<>();
        ListView lv = list(a, tab);
        ListAdapter ad = lv == null ? null : lv.getAdapter();
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            if (ad.getItem(i) instanceof DipeiOrderEntity2.OrderInfo) {
                out.add(((DipeiOrderEntity2.OrderInfo) ad.getItem(i)).getId());
            }
        }
        return out;
    }

    /**
     * Builds the expected list in the given order, so equals also checks the order of the rows.
     */
    private static List<String> ids(String... ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            out.add(id);
        }
        return out;
    }
}
