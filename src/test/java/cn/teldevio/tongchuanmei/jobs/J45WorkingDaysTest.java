/*
 * Checks the guide's working-day calendar. The stub server supplies three days, and the test taps
 * one more in the month list with synthetic touch events, then saves. It then builds a new
 * calendar activity and checks that four days come back. tapDay works out the touch point from the
 * month's grid layout, and has looks a day up in the picker's selection.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.ui.dipei.calendar.imp.CalendarActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.view.date.DayPickerView;
import cn.teldevio.tongchuanmei.view.date.SimpleMonthAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J45: the guide opens his calendar from the guide centre, sees his working days, adds one and saves. */
@RunWith(RobolectricTestRunner.class)
public class J45WorkingDaysTest extends AppTestSupport {

    @Test
    public void guideAddsAWorkingDay() {
        DipeiCenterActivity centre = J44GuideProfileEditTest.openCentre("13900040001");
        J42GuideApplicationTest.tap(centre, R.id.dipei_calendar);
        CalendarActivity calendar = startNext(centre, CalendarActivity.class);
        DayPickerView picker = (DayPickerView) calendar.findViewById(R.id.pickerView);
        // The selection fills from the server in the background, and 3 is the number of days the
        // stub holds for this guide.
        waitUntil("server days selected", () -> picker.getSelectList().size() == 3);
        assertTrue(has(picker.getSelectList(), 2027, 0, 5));

        // tap the 20th of next month in the month list
        Calendar next = Calendar.getInstance();
        // List position 1 is taken as next month's view. Calendar months are zero-based, like
        // CalendarDay.month.
        next.add(Calendar.MONTH, 1);
        // Each tap adds the day to the selection, giving 4.
        tapDay(picker, 1, next.get(Calendar.YEAR), next.get(Calendar.MONTH), 20);
        assertEquals(4, picker.getSelectList().size());
        DialogUtils.oldTime = 0;
        J42GuideApplicationTest.tap(calendar, R.id.tv_btn_save_zhiku_calendar);
        // Saving finishes the screen right after the click, so no wait is needed.
        assertTrue(calendar.isFinishing());
        assertEquals("保存成功", J42GuideApplicationTest.toast());

        // opened again, the saved choice is shown
        CalendarActivity again = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        DayPickerView picker2 = (DayPickerView) again.findViewById(R.id.pickerView);
        waitUntil("saved days selected", () -> picker2.getSelectList().size() == 4);
        assertTrue(has(picker2.getSelectList(), next.get(Calendar.YEAR), next.get(Calendar.MONTH), 20));
    }

    static boolean has(List<SimpleMonthAdapter.CalendarDay> days, int year, int month, int day) {
        for (SimpleMonthAdapter.CalendarDay d : days) {
            if (d.year == year && d.month == month && d.day == day) {
                return true;
            }
        }
        return false;
    }

    /** A finger tap on the day's cell of the month shown at the given list position. */
    static void tapDay(ListView list, int position, int year, int month, int day) {
        // A ListView holds children only for visible rows, so the child index is taken relative to
        // the first visible position.
        View monthView = list.getChildAt(position - list.getFirstVisiblePosition());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        // This is the day's zero-based slot in a seven-column grid whose first column is Sunday,
        // since DAY_OF_WEEK is 1 for Sunday. For a month starting on Wednesday (4), day 20 lands
        // in cell 3 + 19 = 22, which is row 3, column 1.
        int cell = c.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float density = list.getResources().getDisplayMetrics().density;
        float cellWidth = monthView.getWidth() / 7f;
        float x = cellWidth * (cell % 7) + cellWidth / 2;
        // Adds a 64 dp offset above the first row, 40 dp for each row and 20 dp to land mid-row.
        // For row 3 at density 1 this gives 64 + 120 + 20 = 204 px.
        float y = (40 + 24) * density + 40 * density * (cell / 7) + 20 * density;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point form a tap for the month
        // view's touch handling.
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
