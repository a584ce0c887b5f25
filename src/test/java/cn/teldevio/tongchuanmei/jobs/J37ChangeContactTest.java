/*
 * End-to-end check, against the fake server from AppTestSupport, that a logged-in user can change
 * the phone and then the email from the personal data screen. Each change opens its screen for a
 * result and requests a code for the new value. The test reads that code from server.store.codes,
 * submits it, waits for the screen to finish and hands the result back. Both the profile text and
 * the server's account row must then show the new value. The second test sends a wrong code and
 * checks that nothing changes.
 */
package cn.teldevio.tongchuanmei.jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeEmailActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePhoneActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;

import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.click;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.toast;
import static cn.teldevio.tongchuanmei.jobs.J31RegisterTest.type;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.giveBack;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.openForResult;
import static cn.teldevio.tongchuanmei.jobs.J36ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J37: change the phone or the email with a code sent to the new one. */
@RunWith(RobolectricTestRunner.class)
public class J37ChangeContactTest extends AppTestSupport {

    @Test
    public void changePhoneAndEmail() {
        PersonalDataActivity profile = openProfile();

        // Opened through openForResult, which pairs with giveBack below to carry the change back
        // to the profile screen.
        ChangePhoneActivity phone = openForResult(profile, R.id.ll_btn_user_phone_set, ChangePhoneActivity.class);
        // The field starts filled with the current phone.
        assertEquals("13900003001", text(phone, R.id.et_new_phone));
        type(phone, R.id.et_new_phone, "13912345678");
        click(phone, R.id.btn_code);
        // The fake server keeps codes under the new number, and the request completes
        // asynchronously, hence the wait.
        waitUntil("phone code", () -> server.store.codes.get("13912345678") != null);
        type(phone, R.id.et_sms_code, server.store.codes.get("13912345678"));
        click(phone, R.id.btn_save);
        // Only a successful save finishes the screen.
        waitUntil("phone changed", phone::isFinishing);
        giveBack(profile, phone);
        assertEquals("13912345678", text(profile, R.id.tv_phone_show));

        ChangeEmailActivity email = openForResult(profile, R.id.ll_btn_user_mail_set, ChangeEmailActivity.class);
        type(email, R.id.et_new_email, "zhou.ming@example.com");
        click(email, R.id.btn_code);
        waitUntil("email code", () -> server.store.codes.get("zhou.ming@example.com") != null);
        type(email, R.id.et_sms_code, server.store.codes.get("zhou.ming@example.com"));
        click(email, R.id.btn_save);
        waitUntil("email changed", email::isFinishing);
        giveBack(profile, email);
        assertEquals("zhou.ming@example.com", text(profile, R.id.tv_mail_show));

        Map<String, Object> account = server.store.find("accounts", "userID", 3001);
        assertEquals("13912345678", account.get("phone"));
        // Account follows the phone, so the login name changes along with it.
        assertEquals("13912345678", account.get("Account"));
        assertEquals("zhou.ming@example.com", account.get("email"));
    }

    @Test
    public void wrongCodeKeepsThePhone() {
        PersonalDataActivity profile = openProfile();
        ChangePhoneActivity phone = openForResult(profile, R.id.ll_btn_user_phone_set, ChangePhoneActivity.class);
        type(phone, R.id.et_new_phone, "13912345678");
        // oldTime is a static field of DialogUtils, so its value carries over from earlier clicks;
        // it is set to 0 before each click whose effect the test waits for.
        DialogUtils.oldTime = 0;
        click(phone, R.id.btn_code);
        waitUntil("code sent", () -> phone.getString(R.string.sms_send_success).equals(toast()));
        assertFalse("no second code during the countdown", phone.findViewById(R.id.btn_code).isEnabled());
        String code = server.store.codes.get("13912345678");
        // The typed code always differs from the real one: "000000", unless the real code is
        // "000000", in which case "111111".
        type(phone, R.id.et_sms_code, "000000".equals(code) ? "111111" : "000000");
        DialogUtils.oldTime = 0;
        click(phone, R.id.btn_save);
        waitUntil("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(phone.isFinishing());
        // The refused save leaves the server row with the old phone.
        assertEquals("13900003001", server.store.find("accounts", "userID", 3001).get("phone"));
    }

    /**
     * Logs in, opens the personal data screen and waits until the server's phone is shown, since
     * the profile fills in only after the screen starts.
     */
    private PersonalDataActivity openProfile() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine, R.id.rl_user);
        PersonalDataActivity profile = startNext(mine, PersonalDataActivity.class);
        waitUntil("profile loaded", () -> "13900003001".equals(text(profile, R.id.tv_phone_show)));
        return profile;
    }
}
