/*
 * Changes the password from the profile. With a known old password the screen shows the
 * old-password field, refuses a wrong one, then accepts the right one, stores its MD5 on the
 * server and ends the session, so only the new password logs in. An account made by QQ login has
 * no old password, so the field is hidden and the first password is set directly. openProfile
 * waits for the nickname, so the password screen is opened from a loaded profile.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePasswordActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.type;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.giveBack;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.openForResult;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J39: change the password (old one asked), or set one where none exists. */
@RunWith(RobolectricTestRunner.class)
public class J39ChangePasswordTest extends AppTestSupport {

    @Test
    public void changeAfterAWrongOldPasswordThenLogInAgain() {
        PersonalDataActivity profile = openProfile(logIn("13900003001", "123456"), "周明");
        ChangePasswordActivity pw = openForResult(profile, R.id.ll_btn_user_password_set, ChangePasswordActivity.class);
        // Visible because this account already has a password.
        assertEquals(View.VISIBLE, pw.findViewById(R.id.ll_no_old_password).getVisibility());
        type(pw, R.id.et_input_original_password, "654321");
        type(pw, R.id.et_input_new_password, "abc1234");
        type(pw, R.id.et_affirm_new_password, "abc1234");
        DialogUtils.oldTime = 0;
        click(pw, R.id.tv_btn_save_new_password);
        waitUntil("refusal", () -> "原密码错误".equals(toast()));
        assertFalse(pw.isFinishing());

        // Only the old field is typed again; the new fields keep their text from the refused try.
        type(pw, R.id.et_input_original_password, "123456");
        // This time the wait is on the screen finishing, not on a toast.
        click(pw, R.id.tv_btn_save_new_password);
        waitUntil("changed", pw::isFinishing);
        Map<String, Object> account = server.store.find("accounts", "userID", 3001);
        // The server keeps the MD5 of the password, so the check hashes the new one the same way.
        assertEquals(MD5Util.MD5("abc1234"), account.get("Password"));
        // Handing back the result is what makes the profile react: it must finish and the device
        // must be logged out.
        giveBack(profile, pw);
        // A new password means a new login.
        assertTrue(profile.isFinishing());
        assertFalse(new UserHelper(ClientApp.getInstance()).isLogin());
        // Logging in with the new password shows the change works from end to end.
        logIn("13900003001", "abc1234");
    }

    @Test
    public void qqAccountSetsItsFirstPassword() {
        LoginActivity mine = J34SocialLoginTest.qqLogIn();
        // QQ nicknames are set on the server, so the name is read from the current user.
        String nick = ClientApp.getInstance().getTcmUser().getNickname();
        PersonalDataActivity profile = openProfile(mine, nick);
        ChangePasswordActivity pw = openForResult(profile, R.id.ll_btn_user_password_set, ChangePasswordActivity.class);
        // Hidden because the account made by QQ login has no password yet.
        assertEquals(View.GONE, pw.findViewById(R.id.ll_no_old_password).getVisibility());
        type(pw, R.id.et_input_new_password, "first123");
        type(pw, R.id.et_affirm_new_password, "first123");
        click(pw, R.id.tv_btn_save_new_password);
        waitUntil("set", pw::isFinishing);
        // Found by the nickname read earlier, since this account has no seeded phone.
        Map<String, Object> account = server.store.find("accounts", "NickName", nick);
        assertEquals(MD5Util.MD5("first123"), account.get("Password"));
    }

    private static PersonalDataActivity openProfile(LoginActivity mine, String nick) {
        click(mine, R.id.rl_user);
        PersonalDataActivity profile = startNext(mine, PersonalDataActivity.class);
        waitUntil("profile loaded", () -> nick.equals(text(profile, R.id.tv_nickname_show)));
        return profile;
    }
}
