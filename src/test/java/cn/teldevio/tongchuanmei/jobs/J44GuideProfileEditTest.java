/*
 * End-to-end checks, against the fake server, that a logged-in guide can edit the profile from the
 * guide centre and that a refused save leaves the screen open. openCentre logs in and opens the
 * centre, openEdit opens the edit screen, fragment finds one of its tab fragments by class, and
 * tap idles the main looper before clicking inside a fragment. Each edit runs through a step
 * screen: the intent the edit screen started is peeked, the step activity is started, a value is
 * picked, and J42GuideApplicationTest.giveBack returns it. The save button is then tapped, and the
 * guide's dipeiGuides row, UserID 40001, is checked.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiDetailFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.HomeInfoFragment;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J44: the guide edits his home info (sex, main language) from the guide centre and saves it. */
@RunWith(RobolectricTestRunner.class)
public class J44GuideProfileEditTest extends AppTestSupport {

    @Test
    public void guideChangesHomeInfo() {
        DipeiCenterActivity centre = openCentre("13900040001");
        DipeiDetailActivity edit = openEdit(centre);
        View home = fragment(edit, HomeInfoFragment.class).getView();
        assertEquals("王小明", ((TextView) home.findViewById(R.id.tv_zhiku_name_show)).getText().toString());

        // Choosing woman is what makes the saved Sex "2" below.
        tap(home, R.id.ll_btn_woman);
        tap(home, R.id.btn_zhiku_address_set);
        // The intent the edit screen started is captured before the step screen is built, so
        // giveBack can answer exactly that request.
        Intent asked = shadowOf(edit).peekNextStartedActivity();
        DipeiStepLanguageActivity lang = startNext(edit, DipeiStepLanguageActivity.class);
        ListView list = (ListView) lang.findViewById(R.id.listview);
        // The language list fills asynchronously, so the test waits for a non-empty adapter before
        // picking.
        waitUntil("languages listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        J42GuideApplicationTest.pick(list, "英语");
        J42GuideApplicationTest.giveBack(edit, asked, lang);
        assertEquals("英语", ((TextView) home.findViewById(R.id.tv_zhiku_address_show)).getText().toString());

        tap(home, R.id.tv_btn_save_zhiku_engage_activity);
        waitUntil("saved", edit::isFinishing);
        Map<String, Object> g = server.store.find("dipeiGuides", "UserID", 40001);
        // Sex "2" comes from the woman choice and LanguageIDs "2" from the picked language; the
        // name stays as loaded, and the photo list still holds one entry.
        assertEquals("2", g.get("Sex"));
        assertEquals("2", g.get("LanguageIDs"));
        assertEquals("王小明", g.get("Name"));
        assertEquals(1, ((java.util.List<?>) g.get("Photo")).size());
    }

    @Test
    public void guideChangesDetailsAndFamiliarity() {
        DipeiCenterActivity centre = openCentre("13900040001");

        // details tab: translator type
        DipeiDetailActivity edit = openEdit(centre);
        View details = fragment(edit, DipeiDetailFragment.class).getView();
        tap(details, R.id.btn_zhiku_name_set);
        Intent asked = shadowOf(edit).peekNextStartedActivity();
        DeipeiStepTypeActivity kind = startNext(edit, DeipeiStepTypeActivity.class);
        ListView kinds = (ListView) kind.findViewById(R.id.listview_style);
        waitUntil("types", () -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > 0);
        J42GuideApplicationTest.pick(kinds, "导游讲解");
        // tv_type_btn confirms the picked type before the result is handed back.
        J42GuideApplicationTest.tap(kind, R.id.tv_type_btn);
        J42GuideApplicationTest.giveBack(edit, asked, kind);
        tap(details, R.id.tv_btn_save_zhiku_engage_activity);
        waitUntil("details saved", edit::isFinishing);
        // The picked type is stored as TypeID "3".
        assertEquals("3", server.store.find("dipeiGuides", "UserID", 40001).get("TypeID"));

        // certification tab: how well he knows the transport
        DipeiDetailActivity edit2 = openEdit(centre);
        View papers = fragment(edit2, DipeiRenzhengFragment.class).getView();
        // ly_data is the text the certificate tab shows once its data has arrived; waiting on it
        // puts the tap after the load.
        String loaded = edit2.getString(R.string.ly_data);
        waitUntil("certificates loaded", () ->
                loaded.equals(((TextView) papers.findViewById(R.id.tv_zhiku_type_show)).getText().toString()));
        tap(papers, R.id.btn_zhiku_banknum_set);
        asked = shadowOf(edit2).peekNextStartedActivity();
        DeipeiStepTransportActivity transport = startNext(edit2, DeipeiStepTransportActivity.class);
        // A choice and then a confirm; it shows as 比较熟悉 and is stored as FamiliarLevel "1".
        J42GuideApplicationTest.tap(transport, R.id.ll_tansport_bijiao);
        J42GuideApplicationTest.tap(transport, R.id.tv_jiaotong_btn);
        J42GuideApplicationTest.giveBack(edit2, asked, transport);
        assertEquals("比较熟悉", ((TextView) papers.findViewById(R.id.tv_zhiku_card_show)).getText().toString());
        tap(papers, R.id.tv_btn_save_zhiku_engage_activity);
        waitUntil("certification saved", edit2::isFinishing);
        Map<String, Object> g = server.store.find("dipeiGuides", "UserID", 40001);
        assertEquals("1", g.get("FamiliarLevel"));
        // The License list still has two entries after the save.
        assertEquals(2, ((java.util.List<?>) g.get("License")).size());
    }

    @Test
    public void aRefusedSaveIsShownAndTheScreenStays() {
        DipeiCenterActivity centre = openCentre("13900040001");
        DipeiDetailActivity edit = openEdit(centre);
        View home = fragment(edit, HomeInfoFragment.class).getView();
        // Waits for the loaded name so that the row is removed only after the screen has its data.
        waitUntil("home info loaded", () -> ((TextView) home.findViewById(R.id.tv_zhiku_name_show)).length() > 0);
        // With the guide's row gone, the server refuses the save.
        server.store.table("dipeiGuides").remove(server.store.find("dipeiGuides", "UserID", 40001));
        DialogUtils.oldTime = 0;
        tap(home, R.id.tv_btn_save_zhiku_engage_activity);
        // The refusal arrives as a toast, and the edit screen must stay open.
        waitUntil("refusal shown", () -> "您还不是地陪".equals(J31RegisterTest.toast()));
        assertFalse(edit.isFinishing());
    }

    /**
     * Logs in with the guide password and opens the centre from the login screen's guide entry. It
     * waits first for the start, then for the guide's name, which is filled in after loading.
     */
    static DipeiCenterActivity openCentre(String account) {
        LoginActivity mine = logIn(account, "guide123");
        J42GuideApplicationTest.tap(mine, R.id.tv_dipei);
        waitUntil("guide centre started", () -> shadowOf(mine).peekNextStartedActivity() != null);
        DipeiCenterActivity centre = startNext(mine, DipeiCenterActivity.class);
        TextView name = (TextView) centre.findViewById(R.id.dipei_name);
        waitUntil("profile shown", () -> name.getText().length() > 0);
        return centre;
    }

    /**
     * Returns straight away; each caller waits for the data it needs.
     */
    static DipeiDetailActivity openEdit(DipeiCenterActivity centre) {
        J42GuideApplicationTest.tap(centre, R.id.dipei_edit);
        return startNext(centre, DipeiDetailActivity.class);
    }

    /**
     * Returns the first fragment that is an instance of the type, subclasses included, and fails
     * the test if none is found.
     */
    static <T extends Fragment> T fragment(DipeiDetailActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static void tap(View root, int id) {
        // Idling runs every task queued on the main looper, so work a fragment posted to fill its
        // views is done before the click.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }
}
