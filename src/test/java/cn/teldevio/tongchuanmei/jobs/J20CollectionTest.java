/*
 * Tests the logged-in user's collection list, reached from the Mine screen. A tap on a collected
 * item outside edit mode opens its news detail by id. In edit mode a tap selects the item and the
 * remove control deletes it, both from the store and from the list, then edit mode ends. Removing
 * with nothing selected only ends edit mode and sends no request, which the server's call count
 * proves.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J20: collected news from the "Mine" page: browse, open one, remove in edit mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J20CollectionTest extends AppTestSupport {

    /**
     * Returns true while the store still has a collections row linking user 3001 to this news id;
     * the id is passed as text.
     */
    private boolean collected(String newsId) {
        return !server.store.where("collections", c -> Store.same(c.get("userID"), 3001)
                && Store.same(c.get("NewsID"), newsId)).isEmpty();
    }

    @Test
    public void browseOpenAndRemoveCollectedNews() {
        LoginActivity mine = logIn("13900003001", "123456");
        J19NewsCommentsTest.click(mine.findViewById(R.id.tv_collection));
        CollectionActivity a = startNext(mine, CollectionActivity.class);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.listView)).getRefreshableView();
        // Both seeded collected items must be listed before anything is tapped.
        waitUntil("the collected news", () -> J19NewsCommentsTest.row(list, "东京冬季旅游指南") != null
                && J19NewsCommentsTest.row(list, "城市地铁新线今日开通运营") != null);

        // browse: a tap opens the news
        J19NewsCommentsTest.click(J19NewsCommentsTest.row(list, "城市地铁新线今日开通运营"));
        // Outside edit mode a row tap opens the news detail, with the news id as the "id" string
        // extra.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("id"));

        // edit mode: select one, remove
        J19NewsCommentsTest.click(a.findViewById(R.id.tv_editor));
        J19NewsCommentsTest.click(J19NewsCommentsTest.row(list, "城市地铁新线今日开通运营"));
        J19NewsCommentsTest.click(a.findViewById(R.id.iv_cancel_follow));
        // The wait needs both conditions, because the store and the list update separately.
        waitUntil("the removal", () -> !collected("1001")
                && J19NewsCommentsTest.row(list, "城市地铁新线今日开通运营") == null);
        // The toggle's label returns to editor, which shows that edit mode ended after the
        // removal.
        assertEquals(a.getString(R.string.editor), ((TextView) a.findViewById(R.id.tv_editor)).getText().toString());
        assertNotNull(J19NewsCommentsTest.row(list, "东京冬季旅游指南"));

        // edit mode again, nothing selected: removing just leaves edit mode, nothing is sent
        int calls = server.calls().size();
        J19NewsCommentsTest.click(a.findViewById(R.id.tv_editor));
        J19NewsCommentsTest.click(a.findViewById(R.id.iv_cancel_follow));
        // The remove control is hidden once edit mode ends.
        waitUntil("edit mode to end", () -> a.findViewById(R.id.iv_cancel_follow).getVisibility() == View.GONE);
        assertEquals(calls, server.calls().size());
    }
}
