/*
 * Tests a news item's comment screen, reached through the article's comment button. A logged-in
 * user sees the hot and all sections, posts a comment through an input dialog, likes another
 * user's comment and deletes their own, each step checked against the server store. A logged-out
 * user's tap on the comment field leads to login instead. The click and row helpers are shared
 * with other job tests.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19: a news item's comments: hot and all, post one, like one, delete one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J19NewsCommentsTest extends AppTestSupport {

    /** The news item's comment button, then the comments it opens. */
    private CommentActivity open(String newsId) {
        // The comment icon must be visible before the tap. The comment screen is then taken from
        // the article's next started activity.
        NewsDetailActivity article = J07ReadArticleTest.openArticle(newsId);
        click(shown(article.findViewById(R.id.iv_comment)));
        return startNext(article, CommentActivity.class);
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife ignores a second click in the same frame). */
    static void click(View v) {
        // performClick returns false when the view has no click listener, so the assertion fails
        // on a tap that would do nothing.
        assertTrue("clicked", v.performClick());
        // Idling the main looper runs all queued work, so the next click falls in a new frame and
        // is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the list showing this text. */
    static View row(ListView list, String text) {
        // Only rows currently laid out as children are searched, so a row off screen is not found;
        // null means no attached row matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // This is List.contains on the row's texts, so one text must equal the given text
            // exactly; partial matches need J22's rowWith.
            if (texts(v).contains(text)) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void readPostLikeAndDeleteOwnComment() {
        logIn("13900003001", "123456");
        CommentActivity a = open("1001");
        // The pull-to-refresh wrapper holds the actual ListView, and rows are read from
        // getRefreshableView.
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.listViews)).getRefreshableView();
        // The all-comments heading appears once loading is done. After that, both the hot section
        // and a seeded comment must be present.
        waitUntil("the comments", () -> texts(list).contains("全部评论"));
        List<String> shown = texts(list);
        // The list's texts are the assertion message, so a failure prints everything the list
        // showed.
        assertTrue(shown.toString(), shown.contains("精彩评论") && shown.contains("希望早晚高峰能加密班次。"));

        // post
        click(a.findViewById(R.id.et_comment));
        // Tapping the comment field opens an input dialog instead of typing in place.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment_cotext)).setText("地铁站出口在哪里？");
        click(shown(input.findViewById(R.id.iv_submit_comment)));
        waitUntil("the new comment", () -> row(list, "地铁站出口在哪里？") != null);
        Map<String, Object> mine = server.store.find("comments", "Comment", "地铁站出口在哪里？");
        assertNotNull(mine);
        // The new comment must be stored under the logged-in user.
        assertTrue(backendstub.Store.same(mine.get("UserID"), 3001));

        // like someone's comment 2303 (not yet liked by this user)
        click(row(list, "周末去试坐一下。").findViewById(R.id.iv_praise));
        // LikedBy holds entries of the form user:<id>, and the like counts as done once this
        // user's entry is in it.
        waitUntil("the like", () -> ((List<?>) server.store.find("comments", "CommentID", 2303L).get("LikedBy")).contains("user:3001"));

        // delete own new comment
        View own = row(list, "地铁站出口在哪里？");
        // Only one's own comment shows the delete icon; on another user's comment it stays hidden.
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_cancel_news).getVisibility());
        assertEquals(View.GONE, row(list, "周末去试坐一下。").findViewById(R.id.iv_cancel_news).getVisibility());
        click(own.findViewById(R.id.iv_cancel_news));
        waitUntil("the comment gone", () -> row(list, "地铁站出口在哪里？") == null);
        // The check is against the exact record map found earlier, so it proves that record itself
        // was removed from the table.
        assertFalse(server.store.table("comments").contains(mine));
    }

    @Test
    public void loggedOutCommentGoesToLogin() {
        // No login happens here, so the comment field must start the login screen instead of
        // opening the input.
        CommentActivity a = open("1001");
        click(a.findViewById(R.id.et_comment));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
