/*
 * Runs a keyword search starting from the home screen. The test inserts 25 extra matching news
 * rows and taps a hot word to fill the search box. The results list must show 20 rows, while the
 * hot word's Count in the store rises by one. Pulling up through onPullUpToRefresh loads the
 * remaining hits, and a tap on the newest row must open NewsDetailActivity with that row's id.
 * Each screen is reached by startNext from the one before it.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.serach.NewsListActivity;
import cn.teldevio.tongchuanmei.ui.serach.SerachActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J12: search news from the home screen's search icon: hot words, a keyword's results page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class J12SearchTest extends AppTestSupport {

    @Test
    public void hotWordSearchShowsMatchingNewsPageByPage() {
        // 25 more news with the keyword than one page holds.
        for (int i = 0; i < 25; i++) {
            // The inserted rows get ids 7000 to 7024 and release times one minute apart, so 地铁新线开通
            // 24, released at 10:24, is the newest and has id 7024.
            server.store.insert("news", "NewsID", 7000L + i, "TypeID", 1L, "Title", "地铁新线开通 " + i,
                    "Author", "本报", "ReleseDate", String.format("2026/12/01 10:%02d:00", i));
        }
        // Count is read before the search so that the increment of exactly one can be checked
        // afterwards.
        long hot = ((Number) server.store.find("hotwords", "Keyword", "地铁").get("Count")).longValue();

        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The home activity is built from the tab activity's mHomeIntent, as the tab screen would
        // start it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        home.findViewById(R.id.iv_search).performClick();
        SerachActivity search = startNext(home, SerachActivity.class);

        GridView words = search.findViewById(R.id.gridview);
        waitUntil("the hot words", () -> words.getAdapter() != null && words.getAdapter().getCount() > 0);
        View word = rowOf(words, "地铁");
        assertNotNull(word);
        tapRow(words, word);
        assertEquals("地铁", ((EditText) search.findViewById(R.id.edit_content)).getText().toString());
        search.findViewById(R.id.img_serach).performClick();

        NewsListActivity results = startNext(search, NewsListActivity.class);
        PullToRefreshListView ptr = results.findViewById(R.id.listView);
        ListView list = ptr.getRefreshableView();
        List<Map<String, Object>> hits = server.store.where("news", n -> String.valueOf(n.get("Title")).contains("地铁"));
        // The wait is for more than 20 because the adapter count includes header and footer views;
        // the next line subtracts them to require exactly 20 news rows.
        waitUntil("the first page", () -> list.getAdapter().getCount() > 20);
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(hot + 1, ((Number) server.store.find("hotwords", "Keyword", "地铁").get("Count")).longValue());

        // Pulling up loads the next page.
        results.onPullUpToRefresh(ptr);
        // After the second page, the rows must equal every title in the table containing the word:
        // the 25 inserted here plus any seeded ones.
        waitUntil("the second page", () -> list.getAdapter().getCount() - list.getHeaderViewsCount()
                - list.getFooterViewsCount() == hits.size());

        // The newest first; a tap opens it.
        View row = rowOf(list, "地铁新线开通 24");
        assertNotNull(row);
        tapRow(list, row);
        // Tapping 地铁新线开通 24 must open its detail with id 7024, matching the id given to it above.
        assertEquals("7024", startNextIntentId(results));
    }

    /**
     * Asserts that the next started activity is the article screen and returns its id extra.
     */
    private static String startNextIntentId(NewsListActivity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }


}
