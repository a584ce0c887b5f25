/*
 * Registers new accounts. A Hong Kong number gets a code, the code is checked, step two takes a
 * nickname, a password and the agreement box, and the app logs in on its own. An email gets a code
 * too, but a wrong one is refused with the server's message and the screen stays. Codes are read
 * from `server.store.codes`, keyed by the full account name. The file also defines the `click`,
 * `type` and `toast` helpers used by the forgot-password test.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterAgreementActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterStep2Activity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31: register with a code sent to a phone or an email, nickname and password, agreement, auto login. */
@RunWith(RobolectricTestRunner.class)
public class J31RegisterTest extends AppTestSupport {

    @Test
    public void hongKongPhoneRegistersAndLogsIn() {
        RegisterActivity reg = openRegister();
        // With Hong Kong chosen, the account is 852 followed by the typed number: "61234598"
        // becomes "85261234598".
        click(reg, R.id.tv_no); // Hong Kong, 852
        type(reg, R.id.et_username, "61234598");
        click(reg, R.id.btn_code);
        waitUntil("code sent", () -> server.store.codes.get("85261234598") != null);
        type(reg, R.id.et_sms_code, server.store.codes.get("85261234598"));
        click(reg, R.id.btn_next);
        // `peek` leaves the intent in place for `startNext` to take.
        waitUntil("code checked", () -> shadowOf(reg).peekNextStartedActivity() != null);
        RegisterStep2Activity step2 = startNext(reg, RegisterStep2Activity.class);

        click(step2, R.id.tv_agreement);
        RegisterAgreementActivity terms = startNext(step2, RegisterAgreementActivity.class);
        // The agreement screen's web view must have loaded a URL ending in "/Terms.html".
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview_agreement)).getLastLoadedUrl()
                .endsWith("/Terms.html"));

        type(step2, R.id.et_nickname, "港岛新人");
        type(step2, R.id.et_password, "abc123");
        type(step2, R.id.et_password_again, "abc123");
        ((CheckBox) step2.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(step2, R.id.btn_save);
        UserHelper user = new UserHelper(ClientApp.getInstance());
        // The wait needs both the login flag and the user object, since either could be set first.
        waitUntil("auto login", () -> user.isLogin() && ClientApp.getInstance().getTcmUser() != null);

        // The account is the number the code was checked for, with its 852 prefix.
        Map<String, Object> account = server.store.find("accounts", "Account", "85261234598");
        assertNotNull(account);
        assertEquals("港岛新人", account.get("NickName"));
        // The stored password is the MD5 of the typed one.
        assertEquals(MD5Util.MD5("abc123"), account.get("Password"));
        // The token `UserHelper` holds after the automatic login equals the token stored on the
        // new account.
        assertEquals(account.get("Token"), user.getToken());
        assertEquals("港岛新人", ClientApp.getInstance().getTcmUser().getNickname());
        assertTrue(step2.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersReasonAndStays() {
        RegisterActivity reg = openRegister();
        click(reg, R.id.relayout_user_view); // email
        type(reg, R.id.et_username, "new.user@example.com");
        // The throttle is reset before each action whose toast is checked.
        DialogUtils.oldTime = 0;
        click(reg, R.id.btn_code);
        waitUntil("code sent", () -> reg.getString(R.string.dialog_email_code).equals(toast()));
        // Picks a code that surely differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(reg, R.id.et_sms_code, "000000".equals(server.store.codes.get("new.user@example.com")) ? "111111" : "000000");
        DialogUtils.oldTime = 0;
        click(reg, R.id.btn_next);
        waitUntil("check refused", () -> "验证码错误".equals(toast()));
        // No step-two screen was started.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    /**
     * Opens login from the main tabs' `mMineIntent`, then taps register and returns the screen
     * that tap started.
     */
    private static RegisterActivity openRegister() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        LoginActivity mine = Robolectric.buildActivity(LoginActivity.class, tabs.mMineIntent).setup().get();
        click(mine, R.id.tv_register);
        return startNext(mine, RegisterActivity.class);
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    static void click(android.app.Activity a, int id) {
        // The tap itself; the helper then idles the main looper so the handler's posted work runs.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Text of the last toast DialogUtils showed. */
    static String toast() {
        // Reads the text from the toast's custom `tv_toast` view; returns null if no toast has
        // been shown.
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
