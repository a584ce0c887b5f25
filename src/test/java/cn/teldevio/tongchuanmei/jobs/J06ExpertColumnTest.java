package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsAdapter;
import cn.teldevio.tongchuanmei.ui.home.impl.HomeTabFragment;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity;

import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.channel;
import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.listOf;
import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.openHome;
import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J06: the expert column: follow and unfollow an article's expert, open the list of followed experts. */
@RunWith(RobolectricTestRunner.class)
public class J06ExpertColumnTest extends AppTestSupport {

    private static int rowOf(NewsAdapter rows, String expert) {
        for (int i = 0; i < rows.getCount(); i++) {
            if (expert.equals(rows.getItem(i).experId)) {
                return i;
            }
        }
        return -1;
    }

    /** The follow button of the expert's row, as the list draws it now. */
    private static TextView followButton(HomeTabFragment column, String expert) {
        ListView list = listOf(column).getRefreshableView();
        return rows(column).getView(rowOf(rows(column), expert), null, list).findViewById(R.id.tv_attention);
    }

    private Map<String, Object> follow(String userID, String expert) {
        return server.store.where("follows", r -> userID.equals(String.valueOf(r.get("userID")))
                && expert.equals(r.get("ExpertEmployeeCode"))).stream().findFirst().orElse(null);
    }

    @Test
    public void followAndUnfollowAnExpertThenOpenTheFollowedList() {
        logIn("13900003001", "123456");
        String userID = String.valueOf(server.store.find("accounts", "Account", "13900003001").get("userID"));
        MainActivity home = openHome();
        HomeTabFragment column = channel(home, 2);
        waitUntil("the expert articles", () -> rowOf(rows(column), "ZK5001") >= 0);
        assertEquals(View.VISIBLE, column.getView().findViewById(R.id.rl_follow).getVisibility());
        assertEquals("关注", followButton(column, "ZK5001").getText().toString());

        followButton(column, "ZK5001").performClick();
        waitUntil("the follow", () -> "取消关注".equals(followButton(column, "ZK5001").getText().toString()));
        assertNotNull(follow(userID, "ZK5001"));

        // The bar above the column opens the experts I follow.
        column.getView().findViewById(R.id.rl_follow).performClick();
        Intent followed = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FollowListActivity.class.getName(), followed.getComponent().getClassName());
        FollowListActivity list = Robolectric.buildActivity(FollowListActivity.class, followed).setup().get();
        String name = String.valueOf(server.store.find("experts", "ExpertEmployeeCode", "ZK5001").get("Name"));
        waitUntil("the followed expert", () -> texts(list).contains(name));

        followButton(column, "ZK5001").performClick();
        waitUntil("the unfollow", () -> "关注".equals(followButton(column, "ZK5001").getText().toString()));
        assertNull(follow(userID, "ZK5001"));
    }

    @Test
    public void followWithoutLoginLeadsToLogin() {
        MainActivity home = openHome();
        HomeTabFragment column = channel(home, 2);
        waitUntil("the expert articles", () -> rowOf(rows(column), "ZK5001") >= 0);
        followButton(column, "ZK5001").performClick();
        waitUntil("the login screen", () -> {
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        assertEquals("关注", followButton(column, "ZK5001").getText().toString());
    }
}
