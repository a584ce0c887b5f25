/*
 * Tests an expert editing his own data on the datum screen for ZK5001, on each of its two fragment
 * tabs. openDatum logs in, opens the own page, waits for the edit icon, opens the datum screen and
 * waits for the detail tab to load. tab finds a tab's view by fragment class. step opens an
 * editor, works it and returns its result as the system would, then idles the looper so the tab
 * shows the new value. After save, the datum screen finishes with result code 10 and the experts
 * row is checked, both for the edited field and for one that was left alone.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.Consumer;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.data.entity.zhiku.Direction;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.DetailInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.RenZhengInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuProssionActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J58: the expert edits his data from his page: the detail tab and the certification tab. */
@RunWith(RobolectricTestRunner.class)
public class J58ZhikuDatumTest extends AppTestSupport {

    @Test
    public void expertChangesHisOccupationOnTheDetailTab() {
        ZhiKuDetailDatumActivity datum = openDatum();
        // Both tabs are already added by the time openDatum returns, so the fragment's view can be
        // read straight away.
        View detail = tab(datum, DetailInfoFragment.class);
        assertEquals("经济研究员", text(detail, R.id.tv_zhiku_profression_show));

        // The row is passed as a View rather than an id because the button lives inside the
        // fragment's view.
        step(datum, detail.findViewById(R.id.btn_zhiku_profression_set), ZhikuProssionActivity.class, job -> {
            ((EditText) job.findViewById(R.id.et_job)).setText("首席经济学家");
            job.findViewById(R.id.tv_job_btn).performClick();
        });
        // The editor's result reaches the tab through step and updates the shown value before the
        // save.
        assertEquals("首席经济学家", text(detail, R.id.tv_zhiku_profression_show));
        detail.findViewById(R.id.tv_btn_save_zhiku_engage_activity).performClick();

        waitUntil("the save", datum::isFinishing);
        // Result code 10 is what the datum screen reports after a successful save.
        assertEquals(10, shadowOf(datum).getResultCode());
        Map<String, Object> e = server.store.find("experts", "ExpertEmployeeCode", "ZK5001");
        assertEquals("首席经济学家", e.get("Occupation"));
        // Fields that were not edited keep their saved values.
        assertEquals("李明远", e.get("Name"));
    }

    @Test
    public void expertChangesHisResearchDirectionsOnTheCertificationTab() {
        ZhiKuDetailDatumActivity datum = openDatum();
        View cert = tab(datum, RenZhengInfoFragment.class);
        // The tab shows the card number masked; the full number stays unchanged in the store, as
        // checked below.
        assertEquals("6222**** **** ****0123", text(cert, R.id.tv_zhiku_card_show));

        // Saved: 宏观经济 and 国际贸易; swap 国际贸易 for 金融市场 and confirm with the button.
        step(datum, cert.findViewById(R.id.btn_zhiku_type_set), ZhikuStepYjfxActivity.class, d -> {
            ListView list = d.findViewById(R.id.list_style);
            waitUntil("the directions", () -> list.getAdapter().getCount() > 1);
            // Clicking a selected direction deselects it and clicking another selects it, so the
            // count stays at 2/2.
            click(list, "国际贸易");
            click(list, "金融市场");
            assertEquals("2/2", ((TextView) d.findViewById(R.id.text_num)).getText().toString());
            d.findViewById(R.id.tv_btn_style).performClick();
        });
        cert.findViewById(R.id.tv_btn_save_zhiku_engage_activity).performClick();

        waitUntil("the save", datum::isFinishing);
        assertEquals(10, shadowOf(datum).getResultCode());
        Map<String, Object> e = server.store.find("experts", "ExpertEmployeeCode", "ZK5001");
        // Codes and names are saved comma-joined in the same order: the kept direction first, then
        // the new one.
        assertEquals("101,102", e.get("ResearchDirectionCode"));
        assertEquals("宏观经济,金融市场", e.get("ResearchDirectionName"));
        assertEquals("6222021234567890123", e.get("BankNumber"));
    }

    /** The expert logs in, opens his page from the "Mine" tab and its edit icon; returns the datum screen, loaded. */
    private static ZhiKuDetailDatumActivity openDatum() {
        LoginActivity mine = logIn("13800005001", "123456");
        mine.findViewById(R.id.tv_zhiku).performClick();
        waitUntil("the expert page", () -> shadowOf(mine).peekNextStartedActivity() != null);
        TestActivity page = startNext(mine, TestActivity.class);
        // The edit icon is part of the wait because it becomes VISIBLE only after the page has
        // loaded as the expert's own page.
        waitUntil("the own page", () -> "李明远".equals(((TextView) page.findViewById(R.id.text_title)).getText().toString())
                && page.findViewById(R.id.zhiku_edit).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.zhiku_edit).performClick();
        ZhiKuDetailDatumActivity datum = startNext(page, ZhiKuDetailDatumActivity.class);
        View detail = tab(datum, DetailInfoFragment.class);
        // Waiting for the name on the detail tab ensures the expert's data has arrived before any
        // editing starts.
        waitUntil("the expert's data", () -> "李明远".equals(text(detail, R.id.tv_zhiku_name_show)));
        return datum;
    }

    private static View tab(ZhiKuDetailDatumActivity datum, Class<? extends Fragment> type) {
        // getFragments holds the tabs the datum screen has added; the first fragment of the given
        // type is returned.
        for (Fragment f : datum.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // A missing tab fails the test with the fragment's class name.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Clicks a row, works the editor it opens, and hands the editor's result back as the system does. */
    private static <T extends Activity> void step(Activity host, View row, Class<T> type, Consumer<T> work) {
        shadowOf(Looper.getMainLooper()).idle();
        row.performClick();
        Intent request = shadowOf(host).peekNextStartedActivity();
        T editor = startNext(host, type);
        work.accept(editor);
        assertTrue(type.getSimpleName() + " finished", editor.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Idling after the result runs any work the result handler posted, so the tab shows the
        // new value before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the direction row of that name (row 0 of the list is a blank placeholder). */
    private static void click(ListView list, String name) {
        // Position i holds item i - 1, because position 0 is the placeholder. The matching
        // position is clicked; if no name matches, an AssertionError is thrown.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((Direction) list.getAdapter().getItem(i - 1)).getName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no direction " + name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
