/*
 * Covers the feedback list and the feedback form. The first test waits for the user's feedback and
 * its reply, then sends new feedback with a contact and a rating. It checks the stored record,
 * then hands the form's result back to the list and checks the thank-you toast and that the new
 * entry appears. The form is built by hand from the intent the list started for a result, so that
 * intent can be reused when the result is delivered. The second test checks that feedback without
 * a contact is refused with a toast and nothing is stored.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static cn.teldevio.tongchuanmei.jobs.J22WatchLiveTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: my feedback and its replies, and new feedback with a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J30FeedbackTest extends AppTestSupport {

    @Test
    public void readFeedbackAndSendNewWithRating() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_feedback));
        FeedBackListActivity list = startNext(mine, FeedBackListActivity.class);
        // The rows live in the `ListView` inside the pull-to-refresh wrapper.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listViews)).getRefreshableView();
        // The wait lasts until both the user's feedback and the reply to it are listed.
        waitUntil("my feedback and its reply", () -> rowWith(rows, "希望增加夜间模式下的字体对比度。") != null
                && rowWith(rows, "感谢建议，我们会在下个版本优化。") != null);

        click(list.findViewById(R.id.img_right));
        ShadowActivity.IntentForResult write = shadowOf(list).getNextStartedActivityForResult();
        // The form is built from the recorded intent, and `write.intent` is kept for
        // `receiveResult` below.
        UserFeedbackActivity a = org.robolectric.Robolectric.buildActivity(UserFeedbackActivity.class, write.intent).setup().get();
        ((EditText) a.findViewById(R.id.et_system_fangkui)).setText("直播页希望支持横屏评论");
        ((EditText) a.findViewById(R.id.et_fangkui_messager)).setText("zhouming@example.com");
        ((RatingBar) a.findViewById(R.id.dipei_comment_rating)).setRating(4);
        click(a.findViewById(R.id.fangkaui_tijaio));
        waitUntil("the feedback sent", a::isFinishing);
        Map<String, Object> sent = server.store.find("feedback", "FeedBackText", "直播页希望支持横屏评论");
        // A rating of 4 is stored as an `AppScore` of 8, and the record belongs to the logged-in
        // account.
        assertTrue(Store.same(sent.get("AppScore"), 8) && Store.same(sent.get("userID"), 3001));
        // The contact is stored in the `Phone` column even when it is an email address.
        assertEquals("zhouming@example.com", sent.get("Phone"));

        // back on the list: thanks, and the new feedback listed
        DialogUtils.oldTime = 0;
        // The result code and intent the form set when it finished are passed to the list
        // unchanged.
        ShadowActivity done = shadowOf(a);
        shadowOf(list).receiveResult(write.intent, done.getResultCode(), done.getResultIntent());
        // The toast is read straight after `receiveResult`, so the thanks must be shown while the
        // result is handled, before any reload.
        assertEquals(list.getString(R.string.thank_your_baoliao), J24NewsTipTest.toast());
        waitUntil("the new feedback listed", () -> rowWith(rows, "直播页希望支持横屏评论") != null);
    }

    @Test
    public void feedbackWithoutContactIsRefused() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_feedback));
        FeedBackListActivity list = startNext(mine, FeedBackListActivity.class);
        click(list.findViewById(R.id.img_right));
        UserFeedbackActivity a = startNext(list, UserFeedbackActivity.class);
        // Resetting the static throttle keeps the refusal toast from being suppressed.
        DialogUtils.oldTime = 0;
        ((EditText) a.findViewById(R.id.et_system_fangkui)).setText("建议");
        click(a.findViewById(R.id.fangkaui_tijaio));
        assertEquals(a.getString(R.string.please_input_phone_email), J24NewsTipTest.toast());
        // The feedback table is still at one row, so the refused form sent nothing.
        assertEquals(1, server.store.table("feedback").size());
    }
}
