/*
 * Opens two full-screen image viewers directly, with the extras their callers pass, and checks
 * paging, long-press menus and saving. The first test builds its URL list from a news row's Images
 * and starts BigImageActivity at index 1. It finds the page on screen by its left edge and saves
 * that page through the first item of the long-press dialog. This must leave one non-empty file in
 * the sava_img directory of external storage. The second test opens ShowPhotoActivity with one
 * URL, cancels its save dialog and taps the frame, which must finish the activity.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.Photo.PhotoView;
import cn.teldevio.tongchuanmei.ui.image.impl.BigImageActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ShowPhotoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: an article's images full screen (as the article's image tap opens them), one saved; a live photo enlarged. */
@RunWith(RobolectricTestRunner.class)
public class J11ImageViewerTest extends AppTestSupport {

    @Test
    public void articleImagesOpenAtTheTappedOneAndOneIsSaved() {
        // The permission is granted before the activity starts, because the save step writes to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The image addresses of a photo article, as its page hands them over.
        Map<String, Object> news = server.store.find("news", "NewsID", 1601);
        ArrayList<CharSequence> urls = new ArrayList<>();
        // Image paths are relative, so the server base is prefixed to each; the list is passed as
        // a CharSequence list extra under arrayUrl.
        for (Object img : (List<?>) news.get("Images")) {
            urls.add(server.base() + ((Map<?, ?>) img).get("ImgPath"));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class)
                .putCharSequenceArrayListExtra("arrayUrl", urls).putExtra("index", 1);
        BigImageActivity viewer = Robolectric.buildActivity(BigImageActivity.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPage);
        assertEquals(urls.size(), pager.getAdapter().getCount());
        // Index 1 selects the second image, so the news row must have at least two.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.vp_indicator).getVisibility());

        // Long press on the photo shown: "save picture" writes it to the phone's storage.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, and the page on screen is the one whose left edge equals the
            // scroll offset; with pages 360 px wide and item 1 shown, both are 360.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertTrue(shown instanceof PhotoView);
        shown.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals(viewer.getString(R.string.save_picture), items.getAdapter().getItem(0));
        // The item click is driven with a freshly built row view for position 0, which runs the
        // dialog's item listener.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        // listFiles returns null when the directory does not exist, so the non-null check also
        // proves the directory was created.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "sava_img").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void livePhotoIsEnlargedWithASaveChoice() {
        // As a live broadcast's photo opens it.
        String url = server.base() + "/img/live-photo.jpg";
        ShowPhotoActivity photo = Robolectric.buildActivity(ShowPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowPhotoActivity.class).putExtra("url", url)).setup().get();
        ViewGroup frame = photo.findViewById(R.id.ll_show_photo_zb);
        // The photo view is expected to be the last child of the frame.
        assertTrue(frame.getChildAt(frame.getChildCount() - 1) instanceof PhotoView);
        frame.getChildAt(frame.getChildCount() - 1).performLongClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        List<String> texts = texts(choice.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("保存") && texts.contains("取消"));
        choice.findViewById(R.id.tv_exist_quexiao).performClick();
        // Idling runs any work queued by the cancel tap before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!choice.isShowing());
        // The tap lands on the frame outside the dialog and must finish the activity.
        frame.performClick();
        assertTrue(photo.isFinishing());
    }
}
