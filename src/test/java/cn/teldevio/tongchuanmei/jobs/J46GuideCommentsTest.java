/*
 * Tests replying to customer comments from the guide centre. The comment screen lists comments in
 * a pull-to-refresh list, and tapping a row opens a reply dialog. Submitting posts the reply to
 * the stub server, and the list is then reloaded. The second test inserts enough newer comments to
 * fill two pages, loads page two, replies to the first row and checks that the list shows page one
 * again. rows reads every adapter row, not only the laid-out ones.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiCommentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46: the guide reads the comments customers left about him and replies to one. */
@RunWith(RobolectricTestRunner.class)
public class J46GuideCommentsTest extends AppTestSupport {

    @Test
    public void guideRepliesToAComment() {
        DipeiCenterActivity centre = J44GuideProfileEditTest.openCentre("13900040001");
        J42GuideApplicationTest.tap(centre, R.id.dipei_comment);
        DipeiCommentActivity comments = startNext(centre, DipeiCommentActivity.class);
        // The pull-to-refresh view wraps an ordinary ListView, and the header count and item
        // clicks come from that inner list.
        ListView list = ((PullToRefreshListView) comments.findViewById(R.id.listViews)).getRefreshableView();
        waitUntil("comment listed", () -> texts(comments).contains("王导很专业，夜游东京安排得很好。"));
        assertTrue(texts(comments).contains("游客小张"));

        // the first comment row (the list's header takes position 0)
        int row = list.getHeaderViewsCount();
        // The position counts the header, so the same index serves as position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_comment_cotext)).setText("谢谢您的好评，欢迎再来！");
        // Lets the typed text and the dialog settle before the submit click, as tap does
        // elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.iv_submit_comment).performClick();

        waitUntil("reply shown", () -> texts(comments).toString().contains("谢谢您的好评，欢迎再来！"));
        // 421 is the stored comment shown in the first row.
        assertEquals("谢谢您的好评，欢迎再来！", server.store.find("dipeiComments", "ID", 421).get("Reply"));
    }

    @Test
    public void replyAfterLoadingMoreShowsTheFirstPageAgain() {
        // 21 newer comments: two pages of 20
        for (int i = 1; i <= 21; i++) {
            // Inserts ids 1001 to 1021, and the first row later shows id 1021's text.
            server.store.insert("dipeiComments", "ID", 1000 + i, "OrderID", 0, "GuideUserID", 40001,
                    "UserID", 40002, "Score", "8", "Comment", "第" + i + "条评论", "DateTime", "2026-11-01 10:00:00",
                    "Reply", "", "Photo", new ArrayList<>());
        }
        DipeiCenterActivity centre = J44GuideProfileEditTest.openCentre("13900040001");
        J42GuideApplicationTest.tap(centre, R.id.dipei_comment);
        DipeiCommentActivity comments = startNext(centre, DipeiCommentActivity.class);
        PullToRefreshListView ptr = (PullToRefreshListView) comments.findViewById(R.id.listViews);
        ListView list = ptr.getRefreshableView();
        waitUntil("first page", () -> rows(list).contains("第21条评论"));
        // Called directly in place of a pull gesture, to request the next page.
        comments.onPullUpToRefresh(ptr);
        // The original comment is the 22nd, so it appears only on page two.
        waitUntil("second page", () -> rows(list).contains("王导很专业，夜游东京安排得很好。"));

        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_comment_cotext)).setText("多谢支持");
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.iv_submit_comment).performClick();

        // The row puts this prefix, with two spaces, before a reply.
        waitUntil("reply shown", () -> rows(list).contains("回复:  多谢支持"));
        // The newest comment being listed again shows that the list reloaded from page one rather
        // than appending.
        assertTrue(rows(list).contains("第21条评论"));
        assertEquals("多谢支持", server.store.find("dipeiComments", "ID", 1021).get("Reply"));
    }

    /** The texts of every row the list holds, shown or not. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // The null check lets waits call this before the adapter is set, in which case an empty
        // list is returned.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }
}
