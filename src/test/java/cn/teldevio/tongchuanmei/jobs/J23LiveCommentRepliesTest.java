/*
 * Opens broadcast 2201's detail screen through J22's helper and switches to the comment tab.
 * Tapping a seeded comment must open its replies screen, which shows that comment and its existing
 * replies. A reply posted through the input dialog must then appear in the list and be stored
 * against the comment and the logged-in user.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboCommentActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static cn.teldevio.tongchuanmei.jobs.J22WatchLiveTest.rowWith;
import static org.junit.Assert.assertTrue;

/** J23: a live comment's replies: read them, reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J23LiveCommentRepliesTest extends AppTestSupport {

    @Test
    public void readAndPostRepliesToALiveComment() {
        logIn("13900003001", "123456");
        ZhiboDetailActiviy live = J22WatchLiveTest.open("2201");
        ListView comments = ((PullToRefreshListView) live.findViewById(R.id.listview_zhibo_comment)).getRefreshableView();
        // The comment tab has to be selected before its list loads and can be waited on.
        click(live.findViewById(R.id.rl_comment));
        waitUntil("the comments", () -> rowWith(comments, "太美了！") != null);
        // Tapping a comment row opens that comment's replies screen.
        click(rowWith(comments, "太美了！"));

        // The replies screen is taken from the detail screen's next started activity.
        ZhiboCommentActivity a = startNext(live, ZhiboCommentActivity.class);
        ListView replies = ((PullToRefreshListView) a.findViewById(R.id.zhibo_comment_listview)).getRefreshableView();
        waitUntil("the replies", () -> rowWith(replies, "同感，明年还来。") != null);
        // The replies screen shows the tapped comment itself, not only its replies.
        assertTrue(texts(a).contains("太美了！"));

        // The replies screen uses the same input dialog as the broadcast's comments.
        click(a.findViewById(R.id.edit_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment_cotext)).setText("我也在现场");
        click(input.findViewById(R.id.iv_submit_comment));
        // The reply is awaited in the list first, then looked up in the store by its text.
        waitUntil("the reply", () -> rowWith(replies, "我也在现场") != null);
        Map<String, Object> r = server.store.find("liveCommentReplies", "ReplyContent", "我也在现场");
        // The stored reply must reference comment 2511 and the logged-in user.
        assertTrue(Store.same(r.get("LiveCommentId"), 2511) && Store.same(r.get("userID"), 3001));
    }
}
