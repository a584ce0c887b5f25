/*
 * Drives one guide booking end to end against the in-process test server that AppTestSupport
 * provides. It logs in, opens the guide-service home and moves to step 1, where every picker is a
 * sub-screen. The static helpers pick, clickRow, tap, text and toast do most of the work, and
 * J50–J55 reuse them. Step 2 is then built from the intent step 1 started, and the order it sends
 * is checked field by field in server.store. The steps must run in this order: each tap that opens
 * a screen leaves one started intent, and pick or startNext consumes it before the next tap.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderSexActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderCalendarActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderAdressActivity;
import cn.teldevio.tongchuanmei.view.datepick.SimpleMonthAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48: book a guide from the guide-service home: step 1 with its pickers and price estimate, step 2 submits. */
@RunWith(RobolectricTestRunner.class)
public class J48BookGuideTest extends AppTestSupport {

    @Test
    public void bookAGuideInTwoSteps() {
        // Every test in this package logs in first, so the screens' requests carry this account's
        // token.
        logIn("13900040002", "guide123");
        DiPeiTranslateActivity home = Robolectric.buildActivity(DiPeiTranslateActivity.class,
                new Intent(ClientApp.getInstance(), DiPeiTranslateActivity.class)).setup().get();
        ListView recent = home.findViewById(R.id.listView);
        waitUntil("recent orders", () -> recent.getAdapter().getCount() == 3); // two rows + footer
        // The "take order" button stays disabled until the agreement checkbox is ticked, so the
        // next two taps must come in this order.
        assertFalse(home.findViewById(R.id.textview_jiedan).isEnabled());
        tap(home, R.id.cb_xieyi);
        tap(home, R.id.textview_jiedan);
        CreateDiPeiOrderActivityStep1 step1 = startNext(home, CreateDiPeiOrderActivityStep1.class);

        tap(step1, R.id.layout_country);
        pick(step1, DipeiOrderAdressActivity.class, a -> clickRow(a, R.id.listview_country, "日本"));
        tap(step1, R.id.layout_city);
        pick(step1, DipeiOrderAdressActivity.class, a -> clickRow(a, R.id.listview_city, "东京"));
        tap(step1, R.id.layout_startTime);
        // The start day is three days from today, so it always lies in the future whatever day the
        // test runs, and start is the yyyy-MM-dd form the screen and the server both use.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // onDayClick is called twice, first with the start day and then with the next day,
        // selecting a two-day range before saving.
        pick(step1, DiPeiOrderCalendarActivity.class, a -> {
            SimpleMonthAdapter days = (SimpleMonthAdapter) ((ListView) a.findViewById(R.id.PickerView)).getAdapter();
            days.onDayClick(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // The day is cloned so that adding one day for the end leaves the start Calendar, and
            // the start string taken from it, unchanged.
            Calendar end = (Calendar) day.clone();
            end.add(Calendar.DAY_OF_MONTH, 1);
            days.onDayClick(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            tap(a, R.id.textview_save);
        });
        // Only the start date is shown on step 1, and it must match the formatted string exactly.
        assertEquals(start, text(step1, R.id.tv_startTime));
        tap(step1, R.id.rb_day);
        tap(step1, R.id.relayout_man);
        // The sex picker counts taps: one on the men's plus and two on the women's plus give 1 man
        // and 2 women, and img_back closes the screen with that result.
        pick(step1, CreateDiPeiOrderSexActivity.class, a -> {
            tap(a, R.id.layout_man_jia);
            tap(a, R.id.layout_wman_jia);
            tap(a, R.id.layout_wman_jia);
            tap(a, R.id.img_back);
        });
        assertEquals("女性 2", text(step1, R.id.tv_wman));
        tap(step1, R.id.relayout_language1);
        pick(step1, DipeiStepLanguageActivity.class, a -> clickRow(a, R.id.listview, "日语"));
        tap(step1, R.id.relayout_language2);
        pick(step1, DipeiStepLanguageActivity.class, a -> clickRow(a, R.id.listview, "英语"));
        // The car option is opened first, and then the five-seat car is chosen; the price is only
        // checked after both.
        tap(step1, R.id.img_userCar);
        tap(step1, R.id.dipei_car_five);
        // Tokyo 800 a day and a 5-seat car 300 a day; the estimate is always asked for 2 days
        waitUntil("price estimate", () -> text(step1, R.id.tv_price).equals("预估价2200元"));
        ((TextView) step1.findViewById(R.id.et_content)).setText("第一次来东京");
        // Submitting does not create the order; it starts step 2 with the collected fields in the
        // intent.
        tap(step1, R.id.textview_submit);

        // Step 2 is built from the exact intent step 1 started, so it sees the same extras, and
        // that intent is reused below to hand the result back.
        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        CreateDiPeiOrderActivityStep2 step2 = Robolectric.buildActivity(CreateDiPeiOrderActivityStep2.class, toStep2)
                .setup().get();
        assertEquals("用车:5座", text(step2, R.id.tv_usercar));
        // DialogUtils.oldTime is zeroed before every tap whose message toast() reads later; J52
        // waits for it to turn non-zero as the sign that a message went out.
        DialogUtils.oldTime = 0;
        tap(step2, R.id.textview_ok);
        waitUntil("order created", step2::isFinishing);
        assertEquals("创建订单成功", toast());
        // Delivering step 2's result code to step 1 is what makes step 1 finish as well.
        shadowOf(step1).receiveResult(toStep2, shadowOf(step2).getResultCode(), null);
        assertTrue(step1.isFinishing());

        // The filter on Status "0" and the typed note picks out this test's new order from the
        // orders already seeded in the store.
        List<Map<String, Object>> mine = server.store.where("dipeiOrders",
                o -> "0".equals(String.valueOf(o.get("Status"))) && "第一次来东京".equals(o.get("Note")));
        assertEquals(1, mine.size());
        Map<String, Object> o = mine.get(0);
        // City and languages are stored as IDs, not the names tapped in the lists, and counts and
        // dates are stored as strings.
        assertEquals("201", o.get("CityID"));
        assertEquals(start, o.get("StartDate"));
        // These match the sex picker: one tap on men and two on women.
        assertEquals("1", o.get("Man"));
        assertEquals("2", o.get("Woman"));
        assertEquals("3", o.get("Language1"));
        assertEquals("2", o.get("Language2"));
        assertEquals("1", o.get("Size"));
    }

    /** Runs the sub-screen the activity just started, lets the test work it, and hands its result back. */
    static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> work) {
        // getNextStartedActivity removes the intent it returns, so each pick must follow exactly
        // one tap that opened a screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The sub-screen is built and set up with the intent it was started with, so its extras
        // and request match.
        T sub = Robolectric.buildActivity(type, next).setup().get();
        work.accept(sub);
        ShadowActivity s = shadowOf(sub);
        // A sub-screen that has not finished has no result yet, so the test fails here with the
        // screen's name.
        assertTrue(type.getSimpleName() + " finished", sub.isFinishing());
        // Passing back the same intent lets Robolectric match the result to the request code the
        // caller used, so the caller's onActivityResult runs with the picked value.
        shadowOf(from).receiveResult(next, s.getResultCode(), s.getResultIntent());
    }

    /** Waits for a row with the given text in a list and taps it. */
    static void clickRow(Activity a, int listId, String label) {
        // The list is polled until the label shows up, because rows arrive from the server after
        // the screen is set up.
        ListView list = a.findViewById(listId);
        waitUntil(label + " in the list", () -> row(list, label) >= 0);
        // The row is looked up again after the wait, because the wait condition only returns true
        // or false.
        int pos = row(list, label);
        // A fresh row view from the adapter serves as the clicked view; the list's item listener
        // only needs the position and ID.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getItemIdAtPosition(pos));
    }

    /**
     * Returns the index of the first row whose view texts contain the label, or -1 if there is
     * none.
     */
    private static int row(ListView list, String label) {
        ListAdapter ad = list.getAdapter();
        // A list with no adapter yet counts as having no match, so waitUntil keeps polling instead
        // of failing.
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            if (texts(ad.getView(i, null, list)).contains(label)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until it has). */
    static void tap(Activity a, int id) {
        // Every tap in these tests goes through here, so posted work, including started screens,
        // has run before the next assertion.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (DialogUtils shows its messages as toasts with their own view). */
    static String toast() {
        // Reads tv_toast inside the latest toast's custom view; if no toast has been shown,
        // getLatestToast gives null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
