/*
 * Tests watching a live broadcast. The user opens a broadcast's detail screen and sees its seeded
 * content. A message sent through the IM client to the content group then appears on the open live
 * tab. On the comment tab the user posts a comment, which is stored and returned through the
 * comment group. Finally, a delete command sent to that group with the comment's Id and DelFlag
 * removes it while other comments stay. The rowWith and open helpers are reused by J23.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import backendstub.Store;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertTrue;

/** J22: watch a live broadcast: live and comment tabs, kept up to date through IM, and post a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J22WatchLiveTest extends AppTestSupport {

    /** The row of the list with a text that contains this one. */
    static View rowWith(ListView list, String part) {
        // Unlike J19's row, a row matches when any one of its texts contains the part, so labels
        // with extra words around the text still match.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : texts(list.getChildAt(i))) {
                if (t.contains(part)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Returns null when no attached row has such a text.
        return null;
    }

    /** The live list screen's intent to a broadcast. */
    static ZhiboDetailActiviy open(String liveId) {
        // Builds the intent the live list sends: the detail screen with liveId as a string extra,
        // created and set up directly.
        Intent i = new Intent(ClientApp.getInstance(), ZhiboDetailActiviy.class);
        i.putExtra("liveId", liveId);
        return Robolectric.buildActivity(ZhiboDetailActiviy.class, i).setup().get();
    }

    @Test
    public void watchLiveAndCommentWithImUpdates() {
        logIn("13900003001", "123456");
        ZhiboDetailActiviy a = open("2201");
        ListView live = ((PullToRefreshListView) a.findViewById(R.id.listview_zhibo_content)).getRefreshableView();
        ListView comments = ((PullToRefreshListView) a.findViewById(R.id.listview_zhibo_comment)).getRefreshableView();
        // The seeded content row marks the live tab as loaded.
        waitUntil("the live tab", () -> rowWith(live, "第一组烟火已经点亮夜空。") != null);
        assertTrue(texts(a).contains("跨年灯光秀现场直播"));

        // the broadcaster posts to the content group: it reaches the open live tab
        Map<String, Object> m = new LinkedHashMap<>();
        // The body is a live-message record as JSON, with simplified and traditional text fields.
        // LinkedHashMap keeps the keys in insertion order when Gson writes them.
        m.put("Id", "2503");
        m.put("LiveGroupId", "22011");
        m.put("ContentSim", "倒计时开始！");
        m.put("ContentTra", "倒計時開始！");
        m.put("ContentBoldSim", "");
        m.put("ContentBoldTra", "");
        m.put("Attachment", "");
        m.put("LiveImg", "");
        m.put("CreateUser", "直播员");
        m.put("LiveSendTime", "2026-12-15 23:59:00");
        m.put("LiveUserShowSim", "记者 王晨");
        m.put("LiveUserShowTra", "記者 王晨");
        m.put("DelFlag", "2503");
        // It is sent to group 22011, the same id as LiveGroupId. The open live tab must show it
        // without reloading.
        JMessageClient.sendGroupMessage(22011, "live_admin", new TextContent(new Gson().toJson(m)));
        waitUntil("the pushed live message", () -> rowWith(live, "倒计时开始！") != null);

        // comment tab, then a comment of one's own: stored, and back through the comment group
        click(a.findViewById(R.id.rl_comment));
        // The comment tab loads its own list, so the test waits for a seeded comment before
        // posting.
        waitUntil("the comments", () -> rowWith(comments, "太美了！") != null);
        click(a.findViewById(R.id.edit_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment_cotext)).setText("祝大家新年快乐");
        click(input.findViewById(R.id.iv_submit_comment));
        // The own comment has to arrive back through the comment group to appear in the list.
        waitUntil("the own comment", () -> rowWith(comments, "祝大家新年快乐") != null);
        Map<String, Object> stored = server.store.find("liveMessages", "ContentSim", "祝大家新年快乐");
        // The stored message must belong to the user and be of Kind comment, which keeps it apart
        // from live content.
        assertTrue(Store.same(stored.get("userID"), 3001) && "comment".equals(stored.get("Kind")));

        // the broadcaster's delete command (by DelFlag) takes the own comment off the tab
        CustomContent del = new CustomContent();
        // The command's text is JSON carrying the stored record's Id and DelFlag, read back from
        // the store so they match what the server assigned.
        del.setStringValue("text", "{\"Action\":\"DelComment\",\"Id\":\"" + stored.get("Id") + "\",\"DelFlag\":\""
                + stored.get("DelFlag") + "\"}");
        // Group 22012 is the comment group; the content group does not carry this command.
        JMessageClient.sendGroupMessage(22012, "live_admin", del);
        waitUntil("the deleted comment gone", () -> rowWith(comments, "祝大家新年快乐") == null);
        // The seeded comment must survive, so the delete affects only the matching comment.
        assertTrue(rowWith(comments, "太美了！") != null);
    }
}
