/*
 * Tests the list of experts followed by user 5003. The list activity is built directly and the
 * test waits for three rows in newest-first order. The first row is unfollowed and the test checks
 * that the follow row is gone from the store and the button label has changed, then opens the
 * second row's expert page. Finally a pull up is triggered by calling the list's listener through
 * reflection, which must produce the load_end toast and leave the row count unchanged.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J59: the experts I follow: list them, unfollow one, open one; pulling up past the end says so. */
@RunWith(RobolectricTestRunner.class)
public class J59FollowListTest extends AppTestSupport {

    @Test
    public void listUnfollowAndOpenAFollowedExpert() {
        logIn("13800005003", "123456");
        // As the home tab's "follow" row starts it.
        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class,
                new Intent(ClientApp.getInstance(), FollowListActivity.class)).setup().get();
        PullToRefreshListView ptr = follows.findViewById(R.id.listView);
        // Unwrapping the HeaderViewListAdapter gives row indexes without the pull-to-refresh
        // header.
        Adapter rows = ((HeaderViewListAdapter) ptr.getRefreshableView().getAdapter()).getWrappedAdapter();
        waitUntil("the followed experts", () -> rows.getCount() == 3);
        // Newest follow first.
        assertEquals("刘国强", name(rows, ptr, 0));
        assertEquals("陈静", name(rows, ptr, 1));
        assertEquals("李明远", name(rows, ptr, 2));

        // A freshly inflated row view is enough for the click, since the row's listeners are set
        // in getView.
        View first = rows.getView(0, null, ptr);
        first.findViewById(R.id.follow).performClick();
        // The first row is the follow of ZK5005; the test waits until no follows row links ZK5005
        // to user 5003.
        waitUntil("the unfollow", () -> server.store.where("follows", r -> "ZK5005".equals(r.get("ExpertEmployeeCode"))
                && ((Number) r.get("userID")).longValue() == 5003).isEmpty());
        // The unfollowed expert stays in the list; only the button label changes back, which a
        // re-inflated row shows.
        assertEquals("关注", ((TextView) rows.getView(0, null, ptr).findViewById(R.id.follow)).getText().toString());

        // Pending looper work is run before the row click so the click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getView(1, null, ptr).findViewById(R.id.rl).performClick();
        Intent page = shadowOf(follows).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), page.getComponent().getClassName());
        // The second row opens the page for ZK5004 through the EmployeeCode extra.
        assertEquals("ZK5004", page.getStringExtra("EmployeeCode"));

        // Pulling up asks for the next page; past the end the list says so and stays as it is.
        DialogUtils.oldTime = 0;
        // Clearing toasts and zeroing oldTime means the wait below can only match the toast from
        // this pull.
        ShadowToast.reset();
        pullUp(ptr);
        waitUntil("the end of the list", () -> ShadowToast.getLatestToast() != null);
        assertEquals(follows.getString(R.string.load_end), toastText(ShadowToast.getLatestToast()));
        // When there are no more pages, the list keeps its three rows.
        assertEquals(3, rows.getCount());
    }

    /** What the list does when a pull from its end is released: it calls its listener's onPullUpToRefresh. */
    @SuppressWarnings("unchecked")
    private static void pullUp(PullToRefreshListView ptr) {
        try {
            // The listener is held in the private field mOnRefreshListener2 of PullToRefreshBase
            // and is read through reflection. If that field is missing, the test fails with an
            // IllegalStateException.
            java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
            f.setAccessible(true);
            ((PullToRefreshBase.OnRefreshListener2<android.widget.ListView>) f.get(ptr)).onPullUpToRefresh(ptr);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String name(Adapter rows, ViewGroup parent, int i) {
        // Each call inflates a new row, so the name reflects the adapter's current data.
        return ((TextView) rows.getView(i, null, parent).findViewById(R.id.expert_name)).getText().toString();
    }

    private static String toastText(Toast t) {
        // The toast uses a custom layout, so its text is read from tv_toast.
        return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
