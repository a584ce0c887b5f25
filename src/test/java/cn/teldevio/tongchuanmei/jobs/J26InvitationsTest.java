/*
 * Exercises the invitation screen reached from the Mine page. The first test accepts a typed code,
 * then scans the same code, which the server refuses because an invitation was already accepted.
 * It also checks that the user's own code is shown with a QR image and that its link is copied to
 * the clipboard. The second test reads the record of invited people and checks that the user's own
 * code is refused. Because `DialogUtils`' three-second throttle is kept in the static `oldTime`,
 * that field is reset to 0 before each action whose toast is asserted.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: invitations from the "Mine" page: enter a code (or scan one), my code with QR and its link, the record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J26InvitationsTest extends AppTestSupport {

    /**
     * Logs in, taps the invitation entry on the Mine page and returns the invitation screen that
     * tap started.
     */
    private static InviteShareActivity openInvitations(String account, String password) {
        LoginActivity mine = logIn(account, password);
        click(mine.findViewById(R.id.tv_invite));
        return startNext(mine, InviteShareActivity.class);
    }

    @Test
    public void enterCodeThenScanAndShareOwnCode() {
        InviteShareActivity a = openInvitations("13900040002", "guide123");
        ((EditText) a.findViewById(R.id.et_invite)).setText("K7M2QX");
        click(a.findViewById(R.id.btn_login));
        waitUntil("the accepted invitation", () -> texts(a).contains("您已接受周明的邀请"));
        // The invitation row keyed by the invitee's id must point to the id of the account that
        // owns the code.
        assertTrue(Store.same(server.store.find("friendInvites", "InviteeID", 40002).get("InviterID"), 3001));

        // a scanned code after that: the server's refusal is shown, the screen stays
        DialogUtils.oldTime = 0; // its 3 s throttle is a static
        click(a.findViewById(R.id.img_right));
        // The scan button starts the capture screen for a result; that result is then fed back by
        // hand as a URL whose `InvitationCode` query carries the code.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // It is the same code already accepted, so the server refuses it and the screen stays
        // open.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "https://example/pages/invite?InvitationCode=K7M2QX"));
        waitUntil("the refusal", () -> "您已接受过邀请".equals(J24NewsTipTest.toast()));

        // my own code: shown with its QR, and its link copied
        Map<String, Object> mine = server.store.find("friendInviteCodes", "userID", 40002);
        assertNotNull(mine);
        assertEquals("邀请码:  " + mine.get("InvitationCode"), ((TextView) a.findViewById(R.id.text_code)).getText().toString());
        // A drawable being present means the QR image was generated from the code.
        assertNotNull(((ImageView) a.findViewById(R.id.image_code)).getDrawable());
        click(a.findViewById(R.id.btn_invite));
        // The link item in the share dialog copies a URL ending in `InvitationCode=` followed by
        // the user's code.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_link));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getText()).endsWith("InvitationCode=" + mine.get("InvitationCode")));
    }

    @Test
    public void recordListsTheInvitedAndOwnCodeIsRefused() {
        InviteShareActivity a = openInvitations("13900003001", "123456");
        ListView record = a.findViewById(R.id.listView);
        waitUntil("the record", () -> J19NewsCommentsTest.row(record, "陳港生") != null);
        assertEquals("已邀请 1 人", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());

        // Resetting the throttle lets the refusal toast show.
        DialogUtils.oldTime = 0;
        ((EditText) a.findViewById(R.id.et_invite)).setText("K7M2QX");
        click(a.findViewById(R.id.btn_login));
        waitUntil("the refusal", () -> "不能使用自己的邀请码".equals(J24NewsTipTest.toast()));
        // The table still holds one row, so no invitation is created when the user enters their
        // own code.
        assertEquals(1, server.store.table("friendInvites").size());
    }
}
