package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.NewsDetailMessage;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J08: photo news: swipe through the photos with their captions, then the related photo news. */
@RunWith(RobolectricTestRunner.class)
public class J08PhotoNewsTest extends AppTestSupport {

    /** The photo screen as a channel list opens it (HomeTabFragment's extra). */
    static NewsPhotoDetailActivity openPhotos(String id) {
        Intent open = new Intent(ClientApp.getInstance(), NewsPhotoDetailActivity.class).putExtra("id", id);
        NewsPhotoDetailActivity page = Robolectric.buildActivity(NewsPhotoDetailActivity.class, open).setup().get();
        waitUntil("photo news " + id, () -> text(page, R.id.photo_count_tv).startsWith("1/"));
        return page;
    }

    static String text(NewsPhotoDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private String caption(int i) {
        return String.valueOf(((List<Map<String, Object>>) server.store.find("news", "NewsID", 1601).get("Images")).get(i).get("Description"));
    }

    private long detailCalls() {
        return server.calls().stream().filter("/api/AppRequest/GetNewsDetail"::equals).count();
    }

    @Test
    public void swipeThePhotosWithCaptionsThenOpenARelatedPhotoNews() {
        NewsPhotoDetailActivity page = openPhotos("1601");
        assertEquals("1/3", text(page, R.id.photo_count_tv));
        assertEquals(server.store.find("news", "NewsID", 1601).get("Title"), text(page, R.id.photo_news_title_tv));
        assertEquals(caption(0), text(page, R.id.photo_news_desc_tv));

        ViewPager photos = page.findViewById(R.id.photo_viewpager);
        photos.setCurrentItem(1);
        assertEquals("2/3", text(page, R.id.photo_count_tv));
        assertEquals(caption(1), text(page, R.id.photo_news_desc_tv));

        // After the last photo: no caption, the related photo news instead.
        photos.setCurrentItem(3);
        assertEquals(View.GONE, page.findViewById(R.id.photo_text_layout).getVisibility());
        waitUntil("the related page", () -> photos.findViewById(R.id.gridview) != null);
        GridView related = photos.findViewById(R.id.gridview);
        View first = related.getAdapter().getView(0, null, related);
        String title = ((TextView) first.findViewById(R.id.textview)).getText().toString();
        Map<String, Object> news = server.store.find("news", "Title", title);
        assertEquals("图片", String.valueOf(server.store.find("categories", "TypeID", news.get("TypeID")).get("Category")));

        first.performClick();
        NewsPhotoDetailActivity next = startNext(page, NewsPhotoDetailActivity.class);
        waitUntil("the related photo news", () -> title.equals(text(next, R.id.photo_news_title_tv)));
    }

    @Test
    public void photoScreenReloadsWhenAnArticleChangesElsewhere() {
        openPhotos("1601");
        long before = detailCalls();
        // Posted after a comment or a praise on any article screen.
        EventBus.getDefault().post(new NewsDetailMessage());
        waitUntil("the reload", () -> detailCalls() > before);
    }
}
