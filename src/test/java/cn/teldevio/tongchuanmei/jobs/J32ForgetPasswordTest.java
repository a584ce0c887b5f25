/*
 * Resets a Hong Kong account's password. The number typed on the login screen is carried to the
 * forgot-password screen, and choosing Hong Kong adds the 852 prefix, so the code is sent for
 * "85291234567". After the code is checked, step two takes the new password and returns to the
 * login screen, and the store then holds the MD5 of the new password. Logging in with the new
 * password ends the test. Taps and typing use `J31RegisterTest`'s helpers, which idle the main
 * looper after each tap.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordStep2Activity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J32: forgot password, a code for the account, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class J32ForgetPasswordTest extends AppTestSupport {

    @Test
    public void hongKongAccountResetsItsPassword() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Login is opened from the main tabs' `mMineIntent`, the same way the register test opens
        // it.
        LoginActivity mine = Robolectric.buildActivity(LoginActivity.class, tabs.mMineIntent).setup().get();
        type(mine, R.id.et_username, "91234567");
        click(mine, R.id.tv_forget);
        ForgetPasswordActivity forget = startNext(mine, ForgetPasswordActivity.class);
        // The number is carried over as typed, without a prefix.
        assertEquals("91234567", ((TextView) forget.findViewById(R.id.et_phone_message)).getText().toString());

        click(forget, R.id.tv_no); // Hong Kong, 852
        click(forget, R.id.tv_get_yanzhengma);
        waitUntil("code sent", () -> server.store.codes.get("85291234567") != null);
        type(forget, R.id.et_yanzhengma, server.store.codes.get("85291234567"));
        click(forget, R.id.tv_btn_commit);
        waitUntil("code checked", () -> shadowOf(forget).peekNextStartedActivity() != null);
        // `peek` leaves the intent for `startNext` while its extra is checked first.
        Intent next = shadowOf(forget).peekNextStartedActivity();
        // Step 2 resets the account the code was checked for.
        assertEquals("85291234567", next.getStringExtra("username"));
        ForgetPasswordStep2Activity step2 = startNext(forget, ForgetPasswordStep2Activity.class);

        type(step2, R.id.et_new_password, "newpass1");
        type(step2, R.id.et_new_password_again, "newpass1");
        click(step2, R.id.tv_password_btn);
        // A successful reset starts the login screen from step two.
        waitUntil("back to login", () -> shadowOf(step2).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // The account's stored password is now the MD5 of the new one.
        assertEquals(MD5Util.MD5("newpass1"), server.store.find("accounts", "Account", "85291234567").get("Password"));

        // Logs in through the normal path with the new password.
        logIn("85291234567", "newpass1");
    }
}
