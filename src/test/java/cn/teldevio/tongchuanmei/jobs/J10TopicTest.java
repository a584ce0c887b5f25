/*
 * Opens the topic screen for topic 1 and checks it against the store's topics and news tables. The
 * first test checks the header note and article count, then a tag row made of a fixed first tag
 * followed by the topic's SortLabel entries; tapping a label tag scrolls the list, and tapping a
 * row opens NewsDetailActivity. The second test marks a news row deleted after it is listed. The
 * article screen then finishes, its result is handed back with receiveResult, and the topic must
 * show a toast and drop the row.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.view.TagListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: a topic page (opened from a home list item with a topic id): header, label tags, news grouped by label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class J10TopicTest extends AppTestSupport {

    @Test
    public void topicPageShowsHeaderTagsAndLabelGroupsAndOpensAnItem() {
        // The expected items are the news whose InTopic matches this topic's TopicID by
        // Store.same; their count feeds the "文 N 篇" header check.
        Map<String, Object> t = server.store.find("topics", "TopicID", 1);
        List<Map<String, Object>> items = server.store.where("news", n -> Store.same(n.get("InTopic"), t.get("TopicID")));
        // As HomeTabFragment opens an item whose TopicId is set.
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topicId", "1")).setup().get();
        // The page loads asynchronously, so the header note is awaited before the count text is
        // read.
        waitUntil("the topic's header", () -> texts(topic).contains(String.valueOf(t.get("Note"))));
        assertTrue(texts(topic).contains("文 " + items.size() + " 篇"));

        // One tag for the latest news, then one a label, in the topic's order.
        List<String> tags = texts(topic.findViewById(R.id.tagview));
        // Expected tags are the fixed first tag followed by SortLabel split on commas; a SortLabel
        // of "A,B" gives [最新消息, A, B], and both order and length must match.
        List<String> expected = new ArrayList<>();
        expected.add("最新消息");
        for (String label : String.valueOf(t.get("SortLabel")).split(",")) {
            expected.add(label);
        }
        assertEquals(expected, tags);

        // Each label's group holds the topic's news with that label; tapping the tag scrolls to it.
        ListView list = topic.findViewById(R.id.listView);
        View tag = tagView(topic.findViewById(R.id.tagview), "评论");
        tag.performClick();
        // Runs the main looper for 100 ms so the scroll started by the tag tap takes effect before
        // the rows are searched.
        idle();
        // This takes the first news in the whole table with the 评论 label, and the test expects
        // that article to be listed in this topic.
        Map<String, Object> comment = server.store.where("news", n -> "评论".equals(n.get("LabelStr"))).get(0);
        View row = rowOf(list, String.valueOf(comment.get("Title")));
        assertNotNull(row);
        row.performClick();
        Intent detail = shadowOf(topic).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // NewsID is converted through longValue so the id string is "2003" even if the store holds
        // 2003.0, matching the string extra.
        assertEquals(String.valueOf(((Number) comment.get("NewsID")).longValue()), detail.getStringExtra("id"));
    }

    @Test
    public void anItemDeletedMeanwhileIsReportedAndDropped() {
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topicId", "1")).setup().get();
        Map<String, Object> gone = server.store.find("news", "NewsID", 2003);
        String title = String.valueOf(gone.get("Title"));
        ListView list = topic.findViewById(R.id.listView);
        waitUntil("the topic", () -> rowOf(list, title) != null);
        // The row is marked deleted only after it is on screen, so the list still shows it while
        // the article screen's own load sees the deleted flag.
        gone.put("Deleted", true);

        rowOf(list, title).performClick();
        NewsDetailActivity detail = startNext(topic, NewsDetailActivity.class);
        waitUntil("the article to close", detail::isFinishing);
        // Robolectric does not deliver the finished activity's result by itself, so its result
        // code and intent are passed to the topic screen here.
        shadowOf(topic).receiveResult(new Intent(topic, NewsDetailActivity.class), shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(topic.getString(R.string.news_has_delete)));
        // Requiring more than two rows keeps an emptied list from passing just because the title
        // is gone.
        waitUntil("the topic without it", () -> rowOf(list, title) == null && list.getCount() > 2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the first tag child whose texts contain the title, or null when none does.
     */
    private static View tagView(TagListView tags, String title) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (texts(tags.getChildAt(i)).contains(title)) {
                return tags.getChildAt(i);
            }
        }
        return null;
    }

}
