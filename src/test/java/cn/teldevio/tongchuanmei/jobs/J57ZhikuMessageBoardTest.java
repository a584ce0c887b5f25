/*
 * Tests an expert's message board from both sides: a visitor on the page for ZK5001 likes a
 * message and posts one, and the expert himself replies to one. openBoard waits for the expert
 * page's title, opens the board and waits until it holds a count row and two messages. rows
 * unwraps the pull-to-refresh adapter so that its positions skip the header. submit fills in and
 * sends whatever comment dialog is showing. id turns store ids into strings so that numeric and
 * string forms compare equal.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.message.imp.ZhikuMessageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J57: an expert's message board: read it, like and post as a visitor, reply as the expert. */
@RunWith(RobolectricTestRunner.class)
public class J57ZhikuMessageBoardTest extends AppTestSupport {

    @Test
    public void visitorReadsLikesAndPostsOnTheExpertsBoard() {
        // Only the logged-in session matters here; the returned activity is not used.
        logIn("13800005003", "123456");
        // The expert page is built directly with the EmployeeCode extra, the same extra the app
        // puts on the intent when it opens an expert page.
        TestActivity page = Robolectric.buildActivity(TestActivity.class,
                new Intent(ClientApp.getInstance(), TestActivity.class).putExtra("EmployeeCode", "ZK5001")).setup().get();
        ZhikuMessageActivity board = openBoard(page, "李明远");
        Adapter list = rows(board);
        // The reply bar is visible to a visitor; on the expert's own board it is GONE, as the
        // second test checks.
        assertEquals(View.VISIBLE, board.findViewById(R.id.comment_reply).getVisibility());

        // Newest first: row 1 of the adapter is 9302, row 2 is 9301 (liked once, by another user).
        ViewGroup parent = board.findViewById(R.id.listViews);
        // getView with a null convertView inflates a fresh row each time. That is why the wait
        // below rebuilds the row to see the updated count.
        View row = list.getView(2, null, parent);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());
        row.findViewById(R.id.rl_zan).performClick();
        waitUntil("the like", () -> "2".equals(((TextView) list.getView(2, null, parent)
                .findViewById(R.id.tv_like_count)).getText().toString()));
        // Two like rows now exist for 9301: the earlier one plus this user's. id() lets a numeric
        // id match "9301".
        assertEquals(2, server.store.where("leaveWordLikes", r -> "9301".equals(id(r.get("LeaveWordId")))).size());

        // Clicking the input field opens the comment dialog that submit fills in.
        board.findViewById(R.id.et_comment).performClick();
        submit("请谈谈人民币汇率的走势。");
        // One count row plus three messages, now that the new post has been added.
        waitUntil("the new message in the list", () -> list.getCount() == 1 + 3);
        Map<String, Object> posted = server.store.find("leaveWords", "Words", "请谈谈人民币汇率的走势。");
        assertEquals("ZK5001", posted.get("ExpertEmployeeCode"));
        assertEquals("张伟", posted.get("EmployeeName"));
    }

    @Test
    public void expertRepliesToAMessageOnHisOwnBoard() {
        LoginActivity mine = logIn("13800005001", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        waitUntil("the expert page", () -> shadowOf(mine).peekNextStartedActivity() != null);
        TestActivity page = startNext(mine, TestActivity.class);
        ZhikuMessageActivity board = openBoard(page, "李明远");
        // This is the raw ListView rather than the unwrapped adapter, so its positions include the
        // pull-to-refresh header.
        ListView list = ((PullToRefreshListView) board.findViewById(R.id.listViews)).getRefreshableView();
        assertEquals(View.GONE, board.findViewById(R.id.comment_reply).getVisibility());

        // List position 0 is the pull-to-refresh header, 1 the count row, 2 the newest message (9302).
        list.performItemClick(null, 2, 2);
        submit("谢谢支持，续篇下周发布。");
        // The reply is only checked after the store holds it, because the send runs
        // asynchronously.
        waitUntil("the reply", () -> server.store.find("leaveWordReplies", "ReplyContent", "谢谢支持，续篇下周发布。") != null);
        Map<String, Object> reply = server.store.find("leaveWordReplies", "ReplyContent", "谢谢支持，续篇下周发布。");
        assertEquals("9302", id(reply.get("LeaveWordId")));
        assertEquals("李明远", reply.get("EmployeeName"));
    }

    /** Waits for the expert page's header, opens the message board from it and waits for its rows. */
    private static ZhikuMessageActivity openBoard(TestActivity page, String name) {
        // The title only shows the expert's name once the page has loaded.
        waitUntil("the expert's header", () -> name.equals(((TextView) page.findViewById(R.id.text_title)).getText()
                .toString()));
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.rl_message).performClick();
        ZhikuMessageActivity board = startNext(page, ZhikuMessageActivity.class);
        Adapter list = rows(board);
        // One count row plus the two stored messages; the count row then reads 共2条.
        waitUntil("the messages", () -> list.getCount() == 1 + 2);
        List<String> shown = texts(board);
        assertTrue(shown.toString(), shown.contains("共2条"));
        return board;
    }

    /** The board's own rows (a count row, then the messages), without the pull-to-refresh header. */
    private static Adapter rows(ZhikuMessageActivity board) {
        ListView list = ((PullToRefreshListView) board.findViewById(R.id.listViews)).getRefreshableView();
        // The refreshable view wraps the board's adapter in a HeaderViewListAdapter for the pull
        // header; the inner adapter is the one with the board's own rows.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Types into the comment dialog that is showing and sends it. */
    private static void submit(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is not showing would mean the click before submit opened nothing.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_comment_cotext)).setText(text);
        dialog.findViewById(R.id.iv_submit_comment).performClick();
    }

    private static String id(Object v) {
        // Numbers go through longValue, so 9301, 9301L and 9301.0 all become "9301".
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }
}
