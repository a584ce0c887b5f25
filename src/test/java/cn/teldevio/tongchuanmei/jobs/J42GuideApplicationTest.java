/*
 * Drives the local-guide application form from start to end under Robolectric. Each test logs in,
 * taps the guide entry on the Mine screen and starts the form activity. It then opens each step
 * screen, acts in it and hands the step's result back to the form before submitting. The step
 * helper records the form and the intent it fired in the form and asked fields, which type and
 * giveBack read, so a step must be opened through step before its result is returned. After
 * submitting, each test reads the stub server's store to check what the app sent, and tap, text,
 * giveBack, pick and toast are reused by the other job tests.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import backendstub.Store;
import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepCertificateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAlipayActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepCardNoActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42: apply as a local guide from the "Mine" tab through the form's step screens, or re-apply after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class J42GuideApplicationTest extends AppTestSupport {

    @Test
    public void refusedApplicantReapplies() {
        // This account has a refused application on the stub server, and the form fills itself
        // from it, so fields are read only after the refusal reason appears.
        LoginActivity mine = logIn("13900040003", "guide123");
        tap(mine, R.id.tv_dipei);
        // Robolectric only records the start request rather than running the new activity, so the
        // test waits until the Mine screen has recorded it before startNext takes it.
        waitUntil("form started", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DiPeiServiceActivity form = startNext(mine, DiPeiServiceActivity.class);
        TextView reason = (TextView) form.findViewById(R.id.refuse_reason);
        waitUntil("refused application shown", () -> reason.getText().toString().contains("证件照片不清晰"));
        assertEquals("赵小刚", text(form, R.id.tv_dipei_name_show));
        // the refused application had no driving licence
        assertTrue(((CheckBox) form.findViewById(R.id.cb_driving_no)).isChecked());

        // birthday: the wheel's date comes back into its row
        ChooseBirthActivity birth = step(form, R.id.ll_btn_dipei_birth_set, ChooseBirthActivity.class);
        // Confirming finishes the wheel step with the chosen date in its time extra. The test
        // reads that same extra back, so it does not depend on which day the wheel starts on.
        tap(birth, R.id.tv_sure);
        giveBack(form, asked, birth);
        String day = shadowOf(birth).getResultIntent().getStringExtra("time");
        assertEquals(day, text(form, R.id.tv_dipei_birth_show));

        // main language: English -> Japanese from the server's list
        DipeiStepLanguageActivity lang = step(form, R.id.ll_btn_dipei_language_set, DipeiStepLanguageActivity.class);
        // The language list fills from a server response, so the adapter may be null or empty
        // until that work is done, and the wait polls for both.
        ListView list = (ListView) lang.findViewById(R.id.listview);
        waitUntil("languages listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        pick(list, "日语");
        giveBack(form, asked, lang);
        assertEquals("日语", text(form, R.id.tv_dipei_language_show));

        // translator type looked at and confirmed unchanged
        DeipeiStepTypeActivity kind = step(form, R.id.ll_btn_dipei_type_set, DeipeiStepTypeActivity.class);
        ListView kinds = (ListView) kind.findViewById(R.id.listview_style);
        waitUntil("types", () -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > 0);
        // Confirming without a pick keeps the type from the refused application, which the
        // submission below reports as 2.
        tap(kind, R.id.tv_type_btn);
        giveBack(form, asked, kind);

        tap(form, R.id.tv_btn_submit_dipei_service_activity);
        // The form finishes only once the submission has gone through, so isFinishing marks the
        // end of the round trip.
        waitUntil("application sent", form::isFinishing);
        // The user may have more than one application row, so the last match is taken as the one
        // just sent.
        List<Map<String, Object>> apps = server.store.where("dipeiApplications",
                a -> Store.same(a.get("UserID"), 40003));
        Map<String, Object> sent = apps.get(apps.size() - 1);
        assertEquals("pending", sent.get("Status"));
        // 3 is the id the server's language list gives Japanese. Driver 0 and the single License
        // entry come from the refused application, since nothing in this test changes them.
        assertEquals("3", sent.get("MajorLanguage"));
        assertEquals("2", sent.get("TranslatorType"));
        assertEquals("0", sent.get("Driver"));
        assertEquals(1, ((List<?>) sent.get("License")).size());
        // Submitting sets the account's guide status to 0. String.valueOf lets the check pass
        // whether the store holds a number or a string.
        assertEquals("0", String.valueOf(server.store.find("accounts", "Account", "13900040003").get("DiPeiStatus")));
    }

    @Test
    public void newApplicantFillsEveryStep() throws Exception {
        // a customer without an e-mail address: that row is optional
        server.store.find("accounts", "Account", "13900040002").put("email", "");
        LoginActivity mine = logIn("13900040002", "guide123");
        tap(mine, R.id.tv_dipei);
        waitUntil("form started", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DiPeiServiceActivity form = startNext(mine, DiPeiServiceActivity.class);
        assertEquals("游客小张", text(form, R.id.tv_dipei_name_show));

        // The alipay, card number and job steps share the et_job and tv_job_btn ids, so one helper
        // fills all three.
        type(step(form, R.id.ll_btn_dipei_alipay_set, DipeiStepAlipayActivity.class), "zhang@example.com");
        type(step(form, R.id.ll_btn_dipei_cardNo_set, DipeiStepCardNoActivity.class), "E7654321");
        type(step(form, R.id.ll_btn_dipei_job_set, DipeiStepJobActivity.class), "学生");

        DipeiStepAdressActivity city = step(form, R.id.ll_btn_dipei_address_set, DipeiStepAdressActivity.class);
        ListView countries = (ListView) city.findViewById(R.id.listview_country);
        waitUntil("countries", () -> countries.getAdapter() != null && countries.getAdapter().getCount() > 0);
        pick(countries, "日本");
        // Picking a country may finish the step at once or show a second list, and the label can
        // appear in either the province list or the city list. The wait therefore accepts any of
        // these three outcomes.
        waitUntil("cities", () -> city.isFinishing() || shown(city, R.id.listview_province, "东京")
                || shown(city, R.id.listview_city, "东京"));
        // A second pick is needed only while the step is still open, and it is made from whichever
        // list shows the label.
        if (!city.isFinishing()) {
            pick((ListView) city.findViewById(shown(city, R.id.listview_city, "东京")
                    ? R.id.listview_city : R.id.listview_province), "东京");
        }
        giveBack(form, asked, city);

        DipeiStepLanguageActivity lang = step(form, R.id.ll_btn_dipei_language_set, DipeiStepLanguageActivity.class);
        ListView langs = (ListView) lang.findViewById(R.id.listview);
        waitUntil("languages", () -> langs.getAdapter() != null && langs.getAdapter().getCount() > 0);
        pick(langs, "日语");
        giveBack(form, asked, lang);

        DeipeiStepTransportActivity transport = step(form, R.id.ll_btn_dipei_familiarity_set,
                DeipeiStepTransportActivity.class);
        // The selected row is sent later as FamiliarLevel 0.
        tap(transport, R.id.ll_tansport_veryMuch);
        tap(transport, R.id.tv_jiaotong_btn);
        giveBack(form, asked, transport);

        DeipeiStepTypeActivity kind = step(form, R.id.ll_btn_dipei_type_set, DeipeiStepTypeActivity.class);
        ListView kinds = (ListView) kind.findViewById(R.id.listview_style);
        waitUntil("types", () -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > 0);
        // This type label is sent as TranslatorType 3.
        pick(kinds, "导游讲解");
        tap(kind, R.id.tv_type_btn);
        giveBack(form, asked, kind);

        // ID card and second certificate, one photo each from the album
        DeipeiStepCertificateActivity papers = step(form, R.id.ll_btn_dipei_uploading_set,
                DeipeiStepCertificateActivity.class);
        // Granted before the photo chooser opens, so its permission checks pass without a system
        // prompt the test cannot answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPhoto(papers, R.id.bitmapGridView);
        addPhoto(papers, R.id.bitmapGridView2);
        tap(papers, R.id.tv_btn_certificate);
        giveBack(form, asked, papers);

        // The form shows the city's name, while the submission carries its id, 201.
        assertEquals("东京", text(form, R.id.tv_dipei_address_show));
        tap(form, R.id.tv_btn_submit_dipei_service_activity);
        waitUntil("application sent", form::isFinishing);
        Map<String, Object> sent = server.store.find("dipeiApplications", "UserID", 40002);
        assertEquals("pending", sent.get("Status"));
        assertEquals("201", sent.get("CityID"));
        assertEquals("3", sent.get("MajorLanguage"));
        assertEquals("3", sent.get("TranslatorType"));
        assertEquals("0", sent.get("FamiliarLevel"));
        assertEquals("E7654321", sent.get("PaperNum"));
        assertEquals("zhang@example.com", sent.get("AlipayNum"));
        assertEquals("", sent.get("EMail"));
        // Two entries, one for each addPhoto call on the certificate step.
        assertEquals(2, ((List<?>) sent.get("License")).size());
    }

    /** The form and the request of the step screen open on it. */
    private Activity form;
    /**
     * Overwritten by every step call, so a step's result must be given back before the next step
     * is opened.
     */
    private Intent asked;

    /** Taps a row of the form and starts the step screen it asks for. */
    private <T extends Activity> T step(Activity form, int row, Class<T> type) {
        // Kept so type can hand a value back without being passed the form.
        this.form = form;
        tap(form, row);
        // peek leaves the intent queued, so startNext can still consume it afterwards.
        asked = shadowOf(form).peekNextStartedActivity();
        return startNext(form, type);
    }

    /** Types into a one-field step and confirms it; the value goes back to the form. */
    private void type(Activity step, String value) {
        ((TextView) step.findViewById(R.id.et_job)).setText(value);
        // The confirm button finishes the step, and giveBack asserts that it did.
        tap(step, R.id.tv_job_btn);
        giveBack(form, asked, step);
    }


    /**
     * Builds each row through the adapter rather than reading laid-out children, so rows off
     * screen are checked too. A hidden list or one without an adapter counts as not shown, which
     * keeps the caller's wait polling.
     */
    private static boolean shown(Activity a, int listId, String label) {
        ListView list = (ListView) a.findViewById(listId);
        if (list.getVisibility() != android.view.View.VISIBLE || list.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(label)) {
                return true;
            }
        }
        return false;
    }

    /** The grid's "+" cell, "from the album", and a picture picked there. */
    private static void addPhoto(Activity step, int gridId) throws Exception {
        GridView grid = (GridView) step.findViewById(gridId);
        // The last cell is the add cell, so its index is count minus one. An empty grid holds only
        // that cell, giving last = 0.
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, grid.getItemIdAtPosition(last));
        // Tapping the add cell opens a chooser, fetched here as the latest dialog.
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_btn_choose_my_photo_album).performClick();
        // getNextStartedActivity removes the album request from the queue. Its intent is then
        // reused as the request that the result answers.
        Intent pick = shadowOf(step).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Named after the grid id so the two grids' pictures do not overwrite each other.
        File png = new File(step.getCacheDir(), "picked" + gridId + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The decoded bytes become the content of the picked file.
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGNwa9qCFTEMLQkAA3NfAQ/ZfWEAAAAASUVORK5CYII="));
        }
        shadowOf(step).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Each picture adds one cell before the add cell, so the count goes from last + 1 to last
        // + 2. For example, an empty grid goes from 1 cell to 2.
        assertEquals(last + 2, grid.getAdapter().getCount());
    }

    /** Taps a view as a user would, after earlier taps' work has run (ButterKnife ignores taps until then). */
    static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** The text of the app's last toast (DialogUtils shows its messages as toasts). */
    static String toast() {
        // The app's toasts carry their own layout, so the text is read from that layout's tv_toast
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Hands a finished step's result back to the screen that asked for it. */
    static void giveBack(Activity to, Intent asked, Activity step) {
        ShadowActivity s = shadowOf(step);
        // Asserting isFinishing first proves the step was confirmed. Its result code and data are
        // passed unchanged to the asking screen.
        assertTrue(step.isFinishing());
        shadowOf(to).receiveResult(asked, s.getResultCode(), s.getResultIntent());
    }

    /** Taps the list row showing the given text. */
    static void pick(ListView list, String label) {
        // Rows are built through the adapter, so a row need not be on screen. The first match
        // wins, and a missing label fails the test instead of doing nothing.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(label)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(label + " not in list");
    }
}
