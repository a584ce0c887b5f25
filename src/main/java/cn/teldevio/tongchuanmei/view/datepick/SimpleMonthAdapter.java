/*
 * Backs the range calendar's month list: positions map to months from the current one, MonthView
 * asks getDayState how to draw each day, and taps arrive in onDayClick. Taps drive a small state
 * machine in selectedDays. With no start, or with both ends set, a tap makes a new start, clears
 * the end and calls onDateOneSelected. With only a start, a tap sets the end and calls
 * onDateRangeSelected. The ends keep tap order, and getDayState orders them itself.
 */
package cn.teldevio.tongchuanmei.view.datepick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.teldevio.tongchuanmei.view.date.MonthView;

import java.util.Calendar;
import java.util.Date;

/**
 * 区间选择日历的月份列表：第一次点选区间起点，第二次点选终点，再点重新开始；今天以前不可选
 */
public class SimpleMonthAdapter extends BaseAdapter implements MonthView.Callback {

    private final Context context;
    private final DatePickerController controller;
    /**
     * The controller is handed this same instance, so its first and last fields change on later
     * taps.
     */
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private final Calendar today = Calendar.getInstance();
    private final int monthCount;

    /**
     * 一天（month从0开始）
     */
    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * 这一天的0点
         */
        public Date getDate() {
            Calendar c = Calendar.getInstance();
            // Clearing first keeps the time of day out, which is what lets getDayState compare
            // days by their millisecond values.
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        boolean isSameDay(int year, int month, int day) {
            return this.year == year && this.month == month && this.day == day;
        }
    }

    /**
     * 区间的两端
     */
    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        this.context = context;
        this.controller = controller;
        int maxYear = controller == null ? 0 : controller.getMaxYear();
        int thisYear = today.get(Calendar.YEAR);
        // Months up to December of maxYear, or 12 when maxYear is not beyond this year or the
        // controller is null.
        monthCount = maxYear > thisYear ? (maxYear - thisYear) * 12 + 12 - today.get(Calendar.MONTH) : 12;
    }

    @Override
    public int getDayState(int year, int month, int day) {
        Date date = new CalendarDay(year, month, day).getDate();
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Only days strictly before today's midnight are disabled, and that cutoff day is fixed
        // when the adapter is created.
        if (date.before(start.getTime())) {
            return MonthView.STATE_DISABLED;
        }
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if ((first != null && first.isSameDay(year, month, day)) || (last != null && last.isSameDay(year, month, day))) {
            return MonthView.STATE_SELECTED;
        }
        if (first != null && last != null) {
            long t = date.getTime();
            long a = Math.min(first.getDate().getTime(), last.getDate().getTime());
            long b = Math.max(first.getDate().getTime(), last.getDate().getTime());
            // The bounds are strict because the ends are already handled by the check above. With
            // taps on the 5th and then the 2nd, a is the 2nd and b the 5th, so only the 3rd and
            // 4th are in range. Tapping the start day twice makes both ends equal and leaves
            // nothing in range.
            if (t > a && t < b) {
                return MonthView.STATE_IN_RANGE;
            }
        }
        return MonthView.STATE_NORMAL;
    }

    @Override
    public void onDayClick(int year, int month, int day) {
        CalendarDay calendarDay = new CalendarDay(year, month, day);
        if (controller != null) {
            // Reported on every tap, before the selection changes.
            controller.onDayOfMonthSelected(year, month, day);
        }
        // A start without an end means this tap closes the range; any other state, including a
        // finished range, starts over.
        if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            selectedDays.setLast(calendarDay);
            if (controller != null) {
                controller.onDateRangeSelected(selectedDays);
            }
        } else {
            selectedDays.setFirst(calendarDay);
            selectedDays.setLast(null);
            if (controller != null) {
                controller.onDateOneSelected(calendarDay);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public int[] getItem(int position) {
        int month = today.get(Calendar.MONTH) + position;
        return new int[]{today.get(Calendar.YEAR) + month / 12, month % 12};
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthView view = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(context, this);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] ym = getItem(position);
        view.setMonth(ym[0], ym[1]);
        return view;
    }
}
