/*
 * Builds the tab host to get its live-tab intent and opens the live list. Every broadcast in the
 * store must appear with its state: live, ended, or waiting with its start time. Tapping the ended
 * broadcast must start the detail screen with that broadcast's liveId.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: the live tab lists the broadcasts with their state; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J21LiveListTest extends AppTestSupport {

    @Test
    public void liveTabListsBroadcastsAndOpensOne() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ZhiboActivity live = Robolectric.buildActivity(ZhiboActivity.class, tabs.mLiveIntent).setup().get();
        ListView list = ((PullToRefreshListView) live.findViewById(R.id.listview_zhibo_main)).getRefreshableView();
        // The waiting broadcast's row appearing marks the list as loaded.
        waitUntil("the broadcasts", () -> J19NewsCommentsTest.row(list, "新年音乐会预告") != null);

        // every broadcast of the store, with its state
        for (Map<String, Object> l : server.store.table("lives")) {
            // On failure the message names the missing title and lists every text the list shows.
            assertTrue(l.get("LiveTitle") + " " + texts(list), J19NewsCommentsTest.row(list, (String) l.get("LiveTitle")) != null);
        }
        assertTrue(texts(J19NewsCommentsTest.row(list, "跨年灯光秀现场直播")).contains("直播中"));
        assertTrue(texts(J19NewsCommentsTest.row(list, "国际马拉松赛图文直播")).contains("直播结束"));
        // A waiting broadcast's row must show both its state label and its start time.
        assertTrue(texts(J19NewsCommentsTest.row(list, "新年音乐会预告")).containsAll(java.util.Arrays.asList("等待开播", "12-16 20:00")));

        tapRow(list, J19NewsCommentsTest.row(list, "国际马拉松赛图文直播"));
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(ZhiboDetailActiviy.class.getName(), next.getComponent().getClassName());
        // The liveId goes out as a string extra, the same form J22's open uses.
        assertEquals("2202", next.getStringExtra("liveId"));
    }
}
