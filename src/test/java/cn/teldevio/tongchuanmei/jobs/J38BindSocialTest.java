/*
 * Binds QQ and WeChat to a password account from the profile's binding screen, then unbinds QQ.
 * After each step it checks the row's label and the server account. Each label switches between
 * the bind and cancel strings, and the test waits on that switch because every step goes through
 * the server. The account row is fetched once and read again after each step, so the server must
 * change that same map in place.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.BindOnAccountActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.wxapi.WXEntryActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.openForResult;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: bind QQ and WeChat to the account, and unbind QQ. */
@RunWith(RobolectricTestRunner.class)
public class J38BindSocialTest extends AppTestSupport {

    @Test
    public void bindQqAndWeChatThenUnbindQq() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Made to look installed before the binding screen is opened, as in the WeChat login test.
        shadowOf(ClientApp.getInstance().getPackageManager()).installPackage(weChat);
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine, R.id.rl_user);
        PersonalDataActivity profile = startNext(mine, PersonalDataActivity.class);
        waitUntil("profile loaded", () -> "周明".equals(text(profile, R.id.tv_nickname_show)));
        BindOnAccountActivity bind = openForResult(profile, R.id.ll_btn_user_binding_set, BindOnAccountActivity.class);
        String bindLabel = bind.getString(R.string.xzk_bind);
        String unbindLabel = bind.getString(R.string.xzk_cancel);
        // A password account starts with QQ unbound.
        assertEquals(bindLabel, text(bind, R.id.tv_qq_bind_state));
        Map<String, Object> account = server.store.find("accounts", "userID", 3001);

        click(bind, R.id.tv_qq_bind_state);
        waitUntil("QQ bound", () -> unbindLabel.equals(text(bind, R.id.tv_qq_bind_state)));
        // Only checks that some openid was stored, since QQ hands out a new one each time.
        assertTrue(!String.valueOf(account.get("QQOpenId")).isEmpty());

        click(bind, R.id.tv_wechat_bind_state);
        // Unlike QQ, the WeChat row needs its entry screen started before the label can switch.
        startNext(bind, WXEntryActivity.class); // WeChat answers with a code
        waitUntil("WeChat bound", () -> unbindLabel.equals(text(bind, R.id.tv_wechat_bind_state)));
        assertEquals("oWx3FakeOpenId0001", account.get("WxOpenId"));

        click(bind, R.id.tv_qq_bind_state);
        waitUntil("QQ unbound", () -> bindLabel.equals(text(bind, R.id.tv_qq_bind_state)));
        // Unbinding leaves an empty string in place of the openid.
        assertEquals("", account.get("QQOpenId"));
        // The in-memory user's flags must follow the server: QQ 0, WeChat still 1.
        assertEquals(0, ClientApp.getInstance().getTcmUser().socialQq);
        assertEquals(1, ClientApp.getInstance().getTcmUser().socialWchat);
    }
}
