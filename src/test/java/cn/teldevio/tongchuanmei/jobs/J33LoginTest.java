/*
 * Drives the password login on the "Mine" screen against the test server. A correct password must
 * store the server's token for that account on the device and show the user card. A wrong one must
 * show the refusal toast, keep the login form and leave the local login state and the server's
 * stored token as they were. The refusal test reaches LoginActivity through the intent the main
 * tab screen prepares for that tab.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.type;
import static org.junit.Assert.assertEquals;

/** J33: log in with account and password from the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class J33LoginTest extends AppTestSupport {

    @Test
    public void loginWithPasswordShowsTheUserCard() {
        LoginActivity mine = logIn("13900003001", "123456");
        // The token saved on the device must equal the one in the server's account row, so a login
        // that kept any other token fails here.
        assertEquals(server.store.find("accounts", "Account", "13900003001").get("Token"),
                new cn.teldevio.tongchuanmei.common.util.UserHelper(ClientApp.getInstance()).getToken());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sv_mine).getVisibility());
    }

    @Test
    public void wrongPasswordIsRefused() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        LoginActivity mine = Robolectric.buildActivity(LoginActivity.class, tabs.mMineIntent).setup().get();
        type(mine, R.id.et_username, "13900003001");
        type(mine, R.id.et_password, "654321");
        // Set to 0 before the tap, as each test here does before a click whose toast it then waits
        // for.
        DialogUtils.oldTime = 0;
        click(mine, R.id.tv_login);
        // The toast comes only after the server answers, so it is polled rather than read at once.
        waitUntil("refusal shown", () -> toast() != null);
        assertEquals("账号或密码错误", toast());
        assertEquals(false, new UserHelper(ClientApp.getInstance()).isLogin());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_login).getVisibility());
        // The server row must still hold its seeded token, so a refused login must not issue a new
        // one.
        assertEquals("tok-user-3001", server.store.find("accounts", "Account", "13900003001").get("Token"));
    }
}
