/*
 * Runs three expert-application journeys under Robolectric against the backend stub whose rows sit
 * in server.store: a plain user redeems an invitation code, a refused applicant resubmits, and a
 * plain user fills in the whole form. Each journey logs in, clicks the zhiku entry and waits for
 * the status answer to start the next screen. It then opens each step screen through step, which
 * works the screen and hands its result back to the form the way the system would. After the
 * submit, the tests read the saved rows back from the store. DialogUtils.oldTime and ShadowToast
 * are static and shared, so they are reset before every click whose toast is checked.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import java.util.Map;
import java.util.function.Consumer;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.wheelview.WheelView;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepAddressActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepMoneyActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepNameActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J56: apply as an expert, with an invitation code or (after a refusal) the form and its step screens. */
@RunWith(RobolectricTestRunner.class)
public class J56ZhikuApplyTest extends AppTestSupport {

    @Test
    public void invitationCodeMakesThePlainUserAnExpert() {
        LoginActivity mine = logIn("13800005003", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        // The click sends an asynchronous status request. waitUntil polls until a start has been
        // recorded, and peek leaves that intent queued so startNext can still consume it.
        waitUntil("the status answer", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ZhikuInviteActivity invite = startNext(mine, ZhikuInviteActivity.class);

        // A used code is refused with the server's reason.
        ((EditText) invite.findViewById(R.id.et_invite_num)).setText("USED0001");
        // Zeroing oldTime and clearing recorded toasts means lastToast can only match the toast
        // from this confirm, not one left over from logging in.
        DialogUtils.oldTime = 0;
        ShadowToast.reset();
        // Pending main-looper work is run first, as step does, so that the confirm click is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the refusal", () -> "邀请码已被使用".equals(lastToast()));
        // A refused code must start nothing; a null peek proves that no intent was queued.
        assertEquals(null, shadowOf(invite).peekNextStartedActivity());

        ((EditText) invite.findViewById(R.id.et_invite_num)).setText("ZK2026INV");
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the expert page", () -> shadowOf(invite).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent, whereas peek only looks at it.
        Intent page = shadowOf(invite).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), page.getComponent().getClassName());
        // The new expert code ends in the user's id 5003, the same id checked on the experts row
        // below.
        assertEquals("ZK5003", page.getStringExtra("EmployeeCode"));
        assertEquals(true, server.store.find("inviteCodes", "InvitationCode", "ZK2026INV").get("Used"));
        // The id is compared through Number.doubleValue so the check holds whether the store keeps
        // it as an integer or a floating-point value.
        assertEquals(5003.0, ((Number) server.store.find("experts", "ExpertEmployeeCode", "ZK5003").get("userID"))
                .doubleValue(), 0);
    }

    @Test
    public void refusedApplicantReappliesThroughTheStepScreens() {
        // User 5002 already has a refused application, so the status answer opens the form
        // directly, showing the refusal reason.
        LoginActivity mine = logIn("13800005002", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        waitUntil("the status answer", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ZhiKuEngageActivity form = startNext(mine, ZhiKuEngageActivity.class);
        assertTrue(text(form, R.id.refuse_reason).contains("资质证明照片不清晰"));

        // A birthday after today is refused with a hint; a past one is taken.
        step(form, R.id.ll_btn_zhiku_birth_set, ChooseBirthActivity.class, birth -> {
            WheelView day = birth.findViewById(R.id.wv_day);
            // Item 30 is the 31st entry of the day wheel. The date is only checked when tv_sure is
            // clicked.
            day.setCurrentItem(30); // 31 December of this year, after today
            // oldTime is reset before this click because a toast is expected from it.
            DialogUtils.oldTime = 0;
            birth.findViewById(R.id.tv_sure).performClick();
        });
        // On refusal the form keeps the birthday it showed before, which the next line checks.
        assertEquals(form.getString(R.string.xzk_select_date_advance), lastToast());
        assertEquals("1988-09-30", text(form, R.id.tv_zhiku_birth_show));
        step(form, R.id.ll_btn_zhiku_birth_set, ChooseBirthActivity.class, birth -> {
            WheelView year = birth.findViewById(R.id.wv_year);
            // The year wheel counts from 1900, so item 1989 - 1900 = 89 selects 1989.
            year.setCurrentItem(1989 - 1900);
            birth.findViewById(R.id.tv_sure).performClick();
        });
        assertTrue(text(form, R.id.tv_zhiku_birth_show).startsWith("1989-"));

        // The address typed here returns to the form through step and is checked on the saved
        // application.
        step(form, R.id.ll_btn_zhiku_address_set, ZhikuStepAddressActivity.class, a -> {
            ((EditText) a.findViewById(R.id.et_address)).setText("上海市徐汇区漕溪北路1号");
            a.findViewById(R.id.tv_address_btn).performClick();
        });
        // Research directions: the old one (201) is preselected; add 301 and confirm with the button.
        step(form, R.id.ll_btn_zhiku_yjfx_set, ZhikuStepYjfxActivity.class, d -> {
            ListView list = d.findViewById(R.id.list_style);
            waitUntil("the directions", () -> list.getAdapter().getCount() > 1);
            // indexOfDirection returns the adapter item index. List position 0 is a placeholder
            // row, so item k sits at position k + 1; item 0, for example, is clicked at position
            // 1.
            int row = 1 + indexOfDirection(list, "人工智能");
            list.performItemClick(null, row, row);
            // The previously saved direction plus the newly clicked one give two selections, shown
            // as 2/2.
            assertEquals("2/2", text(d, R.id.text_num));
            d.findViewById(R.id.tv_btn_style).performClick();
        });

        // The submit click needs the looper idled, like every click in step.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_btn_submit_zhiku_engage_activity).performClick();
        waitUntil("the application to be sent", form::isFinishing);
        // Result code 1 is what the form reports to its caller after a successful send.
        assertEquals(1, shadowOf(form).getResultCode());
        Map<String, Object> app = server.store.find("zhikuApplications", "userID", 5002L);
        // A resubmission is stored with status 0. DirectionID joins the codes with commas, the old
        // code first and the added one second.
        assertEquals(0, ((Number) app.get("status")).intValue());
        assertEquals("201,301", app.get("DirectionID"));
        assertEquals("上海市徐汇区漕溪北路1号", app.get("Address"));
        assertTrue(String.valueOf(app.get("Birthday")).startsWith("1989-"));
    }

    @Test
    public void plainUserAppliesWithTheFormFromTheInvitationScreen() {
        LoginActivity mine = logIn("13800005003", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        waitUntil("the status answer", () -> shadowOf(mine).peekNextStartedActivity() != null);
        ZhikuInviteActivity invite = startNext(mine, ZhikuInviteActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // tv_register skips the code and opens the application form instead.
        invite.findViewById(R.id.tv_register).performClick();
        ZhiKuEngageActivity form = startNext(invite, ZhiKuEngageActivity.class);

        shadowOf(Looper.getMainLooper()).idle();
        // Without camera and storage access the album waits: the permissions are asked for first.
        form.findViewById(R.id.civ_zhiku_user_icon_show).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        // getNextStartedActivity consumes the permission request, so the later peek in
        // pickFromAlbum sees the picker intent and not this one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(form).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted, the head icon reopens the photo sheet and pickFromAlbum
        // picks from the album.
        form.findViewById(R.id.civ_zhiku_user_icon_show).performClick();
        pickFromAlbum(form, "head");
        step(form, R.id.ll_btn_zhiku_name_set, ZhikuStepNameActivity.class, n -> {
            ((EditText) n.findViewById(R.id.et_name)).setText("张伟");
            n.findViewById(R.id.tv_name_btn).performClick();
        });
        step(form, R.id.ll_btn_zhiku_birth_set, ChooseBirthActivity.class, birth -> {
            ((WheelView) birth.findViewById(R.id.wv_year)).setCurrentItem(1990 - 1900);
            birth.findViewById(R.id.tv_sure).performClick();
        });
        step(form, R.id.ll_btn_zhiku_money_set, ZhikuStepMoneyActivity.class, m -> {
            ((EditText) m.findViewById(R.id.et_name)).setText("1000");
            m.findViewById(R.id.tv_name_btn).performClick();
        });
        step(form, R.id.ll_btn_zhiku_address_set, ZhikuStepAddressActivity.class, a -> {
            ((EditText) a.findViewById(R.id.et_address)).setText("广州市天河区体育西路2号");
            a.findViewById(R.id.tv_address_btn).performClick();
        });
        step(form, R.id.ll_btn_zhiku_yjfx_set, ZhikuStepYjfxActivity.class, d -> {
            ListView list = d.findViewById(R.id.list_style);
            waitUntil("the directions", () -> list.getAdapter().getCount() > 1);
            // No direction is preselected for a new applicant, so this single pick becomes the
            // DirectionID checked below.
            int row = 1 + indexOfDirection(list, "新能源");
            list.performItemClick(null, row, row);
            d.findViewById(R.id.tv_btn_style).performClick();
        });
        step(form, R.id.ll_btn_zhiku_uploading_set, ZhikuStepDataActivity.class, data -> {
            ((GridView) data.findViewById(R.id.bitmapGridView)).performItemClick(null, 0, 0);
            pickFromAlbum(data, "licence");
            shadowOf(Looper.getMainLooper()).idle();
            data.findViewById(R.id.tv_btn_data).performClick();
        });

        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_btn_submit_zhiku_engage_activity).performClick();
        waitUntil("the application to be sent", form::isFinishing);
        Map<String, Object> app = server.store.find("zhikuApplications", "userID", 5003L);
        assertEquals(0, ((Number) app.get("status")).intValue());
        assertEquals("张伟", app.get("Name"));
        assertEquals("1000", app.get("ExpectedAmount"));
        assertEquals("302", app.get("DirectionID"));
        // The head photo must have been uploaded, since HeadUrl points under the head upload
        // folder.
        assertTrue(String.valueOf(app.get("HeadUrl")).startsWith("upload/zhiku/head/"));
        assertEquals(1, server.store.where("zhikuApplyImages", r -> Store.same(r.get("ApplyID"), app.get("ApplyID"))).size());
    }

    /** In the photo sheet that is showing, picks "album" and answers the picker with a picture. */
    private static void pickFromAlbum(Activity host, String name) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        // The picker intent is only peeked at, because receiveResult below has to answer that same
        // intent.
        Intent pick = shadowOf(host).peekNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The name keeps the URI of each pick distinct, so the head photo and the licence do not
        // share a registered stream.
        Uri photo = Uri.parse("content://media.test/" + name + ".jpg");
        // Registering the bytes makes the host's content resolver return the JPEG when the app
        // opens the URI.
        shadowOf(host.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg()));
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** A small JPEG picture (written by the JDK, as a camera would leave one). */
    private static byte[] jpeg() {
        try {
            // A 160×120 RGB image written by ImageIO gives real JPEG bytes that the app's image
            // decoding can read.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 120,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            // The checked IOException from ImageIO is rethrown unchecked so jpeg() can be called
            // inline.
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a row of the form, works the step screen it opens, and hands the step's result back to the form. */
    private static <T extends Activity> void step(Activity form, int row, Class<T> type, Consumer<T> work) {
        // ButterKnife ignores a second click until the main looper has run once.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(row).performClick();
        // The request is peeked at before startNext consumes it, because receiveResult needs the
        // original intent to route the result back to the form.
        Intent request = shadowOf(form).peekNextStartedActivity();
        T screen = startNext(form, type);
        work.accept(screen);
        // Each step screen must finish itself on confirm. If it does not, the assertion names the
        // screen that stayed open.
        assertTrue(type.getSimpleName() + " finished", screen.isFinishing());
        // The screen's own result code and intent are delivered to the form as its activity
        // result.
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static int indexOfDirection(ListView list, String name) {
        // The loop checks items 0 to count - 2 and returns the index of the match. If no name
        // matches, an AssertionError naming the direction fails the test.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((cn.teldevio.tongchuanmei.data.entity.zhiku.Direction) list.getAdapter().getItem(i - 1))
                    .getName())) {
                return i - 1;
            }
        }
        throw new AssertionError("no direction " + name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // The toast uses a custom layout, so its text is read from tv_toast. If no toast has been
        // shown, the result is null.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
