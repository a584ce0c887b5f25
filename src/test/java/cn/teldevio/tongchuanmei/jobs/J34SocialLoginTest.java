/*
 * Exercises social login from the "Mine" screen. A QQ login must leave a server account that holds
 * a QQ openid. A WeChat login, once the WeChat package is made to look installed, must link the
 * WeChat openid and show the WeChat nickname in the app's user and on the card. Each login counts
 * as done only when the device holds a token and the app has a current user, and the test then
 * finds the account by that token. qqLogIn is static so other tests can start from a fresh QQ
 * account.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;
import cn.teldevio.tongchuanmei.wxapi.WXEntryActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: log in with QQ or WeChat from the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class J34SocialLoginTest extends AppTestSupport {

    /**
     * Read by the assertions for the token the device holds after login, which is the key used to
     * find the server account.
     */
    private final UserHelper user = new UserHelper(ClientApp.getInstance());

    @Test
    public void qqLoginMakesAnAccountForTheOpenId() {
        LoginActivity mine = qqLogIn();
        Map<String, Object> account = server.store.find("accounts", "Token", user.getToken());
        // Only checks that some openid was stored, because the QQ side hands out a new one for
        // each login.
        assertTrue(!String.valueOf(account.get("QQOpenId")).isEmpty());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sv_mine).getVisibility());
    }

    @Test
    public void weChatLoginUsesTheWeChatUser() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registered with the shadow package manager so the app finds the WeChat package installed
        // before the WeChat button is tapped.
        shadowOf(ClientApp.getInstance().getPackageManager()).installPackage(weChat);
        LoginActivity mine = mineTab();
        click(mine, R.id.tv_weixin_login);
        startNext(mine, WXEntryActivity.class); // WeChat answers with a code
        // Waits for both the token and the in-memory user, because the nickname checks below read
        // the user.
        waitUntil("WeChat login", () -> user.isLogin() && ClientApp.getInstance().getTcmUser() != null);
        Map<String, Object> account = server.store.find("accounts", "Token", user.getToken());
        // The server account must carry the openid that the WeChat answer supplies.
        assertEquals("oWx3FakeOpenId0001", account.get("WxOpenId"));
        assertEquals("微信用户阿杰", ClientApp.getInstance().getTcmUser().getNickname());
        assertEquals("微信用户阿杰", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Logs in with QQ from the "Mine" tab; the QQ stand-in answers with a new openid. */
    static LoginActivity qqLogIn() {
        LoginActivity mine = mineTab();
        click(mine, R.id.tv_qq_login);
        UserHelper user = new UserHelper(ClientApp.getInstance());
        // Waiting on both the login flag and the current user gives the caller a screen whose card
        // can be checked at once.
        waitUntil("QQ login", () -> user.isLogin() && ClientApp.getInstance().getTcmUser() != null);
        return mine;
    }

    /**
     * Opens the main tabs first because the Mine screen is started from the intent they prepare
     * for that tab.
     */
    private static LoginActivity mineTab() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        return Robolectric.buildActivity(LoginActivity.class, tabs.mMineIntent).setup().get();
    }
}
