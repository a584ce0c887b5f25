/*
 * Checks the logged-in "Mine" screen. The user card must show the account's name, each menu row
 * must open its screen, and logout must clear the login and the current user and swap the card
 * back to the login form. The guide and expert rows depend on the account's status, so other
 * accounts check that an approved guide reaches the guide centre and an expert reaches the expert
 * page with an employee code. assertOpens clears the record of started screens before every tap,
 * so each check sees only what its own tap launched.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.InfoCenterActivity;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.MyOrderMenuActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J35: the "Mine" tab: user card, menu routes by the user's status, logout. */
@RunWith(RobolectricTestRunner.class)
public class J35MineTest extends AppTestSupport {

    @Test
    public void userCardMenuAndLogout() {
        LoginActivity mine = logIn("13900003001", "123456");
        assertEquals("周明", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        // All rows are checked on one screen in turn; assertOpens takes each started intent off
        // the record, so the next row starts from an empty record.
        assertOpens(mine, R.id.rl_user, PersonalDataActivity.class);
        assertOpens(mine, R.id.tv_my_order, MyOrderMenuActivity.class);
        assertOpens(mine, R.id.tv_setting, SystemSettingActivity.class);
        assertOpens(mine, R.id.tv_collection, CollectionActivity.class);
        assertOpens(mine, R.id.tv_subscription, SubscriptionActivity.class);
        assertOpens(mine, R.id.tv_info_center, InfoCenterActivity.class);
        assertOpens(mine, R.id.tv_invite, InviteShareActivity.class);
        // Neither an expert nor a guide yet: the ways to apply.
        assertOpens(mine, R.id.tv_zhiku, ZhikuInviteActivity.class);
        assertOpens(mine, R.id.tv_dipei, DiPeiServiceActivity.class);

        // Logout runs last, after every row has been checked while logged in.
        click(mine, R.id.tv_logout);
        assertFalse(new UserHelper(ClientApp.getInstance()).isLogin());
        assertNull(ClientApp.getInstance().getTcmUser());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_login).getVisibility());
        // The login form and the user card swap: one shown, the other gone.
        assertEquals(View.GONE, mine.findViewById(R.id.sv_mine).getVisibility());
    }

    @Test
    public void approvedGuideGoesToTheGuideCentre() {
        LoginActivity mine = logIn("13900040001", "guide123");
        assertOpens(mine, R.id.tv_dipei, DipeiCenterActivity.class);
    }

    @Test
    public void approvedExpertGoesToTheExpertPage() {
        // An expert with no application row (made an expert without one) is approved all the same.
        LoginActivity mine = logIn("13800005004", "123456");
        // The intent must carry the expert's employee code as an extra for the page it opens.
        Intent page = assertOpens(mine, R.id.tv_zhiku, TestActivity.class);
        assertEquals("ZK5004", page.getStringExtra("EmployeeCode"));
    }

    /** Taps a menu row and waits for the screen it opens (some ask the server first). */
    private static Intent assertOpens(Activity mine, int id, Class<? extends Activity> screen) {
        // Without this, an intent left by an earlier tap would end the wait and be checked in
        // place of this row's launch.
        shadowOf(mine).clearNextStartedActivities();
        click(mine, id);
        // Polls rather than checks once, because some rows start their screen only after a server
        // reply.
        waitUntil(screen.getSimpleName(), () -> shadowOf(mine).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, unlike the peek used in the wait.
        Intent next = shadowOf(mine).getNextStartedActivity();
        // Compared by class name, so a row that opens any other screen fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
