/*
 * Backs a scrolling list of month views for picking any number of separate days. Each list
 * position maps to a year and zero-based month, counted from the current month. Each MonthView
 * asks getDayState how to draw a day and reports taps to onDayClick. The selected list is the only
 * shared state: it is seeded from the controller, grown by addSelect and addAllSelect, toggled by
 * taps, and returned by getSelectList. Every change triggers a redraw.
 */
package cn.teldevio.tongchuanmei.view.date;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 多选日历的月份列表：从本月起，今天以前的日期不可选，点一下选中/再点取消
 */
public class SimpleMonthAdapter extends BaseAdapter implements MonthView.Callback {

    private final Context context;
    private final DatePickerController controller;
    private final List<CalendarDay> selected = new ArrayList<>();
    /**
     * Captured once at construction, so both the first listed month and the earliest selectable
     * day come from this moment, not from the time of each call.
     */
    private final Calendar today = Calendar.getInstance();
    private final int monthCount;

    /**
     * 一天（month从0开始）；id为服务器上的工作日id，本地新选的为null
     */
    public static class CalendarDay {
        public int day;
        public int month;
        public int year;
        public String id;

        public CalendarDay(int day, int month, int year, String id) {
            this.day = day;
            this.month = month;
            this.year = year;
            this.id = id;
        }

        boolean isSameDay(int year, int month, int day) {
            return this.year == year && this.month == month && this.day == day;
        }
    }

    public SimpleMonthAdapter(Context context, DatePickerController controller) {
        this.context = context;
        this.controller = controller;
        int maxYear = controller == null ? 0 : controller.getMaxYear();
        int thisYear = today.get(Calendar.YEAR);
        // Counts the months from the current one through December of maxYear, and otherwise a
        // fixed 12, which also covers a null controller. With maxYear one above this year and
        // today in month index 3, that is 1*12 + 12 - 3 = 21.
        monthCount = maxYear > thisYear ? (maxYear - thisYear) * 12 + 12 - today.get(Calendar.MONTH) : 12;
        if (controller != null && controller.onInitSelected() != null) {
            addAllSelect(controller.onInitSelected());
        }
    }

    public void addSelect(CalendarDay day) {
        // Days are matched on year, month and day only, so a duplicate is dropped and the entry
        // already in the list, with its id, is kept.
        if (day != null && indexOf(day.year, day.month, day.day) < 0) {
            selected.add(day);
        }
        notifyDataSetChanged();
    }

    public void addAllSelect(List<CalendarDay> days) {
        if (days != null) {
            for (CalendarDay day : days) {
                if (day != null && indexOf(day.year, day.month, day.day) < 0) {
                    selected.add(day);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<CalendarDay> getSelectList() {
        return selected;
    }

    private int indexOf(int year, int month, int day) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isSameDay(year, month, day)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getDayState(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        Calendar start = Calendar.getInstance();
        start.clear();
        // clear() before set() zeroes the time fields, so both calendars sit at midnight and
        // before() compares whole days: today stays selectable and yesterday is disabled.
        start.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (c.before(start)) {
            return MonthView.STATE_DISABLED;
        }
        return indexOf(year, month, day) >= 0 ? MonthView.STATE_SELECTED : MonthView.STATE_NORMAL;
    }

    @Override
    public void onDayClick(int year, int month, int day) {
        int index = indexOf(year, month, day);
        CalendarDay calendarDay;
        if (index >= 0) {
            // Removing hands back the stored entry, so a day seeded from the controller is
            // reported with its id; a newly tapped day gets a null id.
            calendarDay = selected.remove(index);
        } else {
            calendarDay = new CalendarDay(day, month, year, null);
            selected.add(calendarDay);
        }
        if (controller != null) {
            // Both callbacks run after the list has changed, so getSelectList already shows the
            // new selection.
            controller.onDayOfMonthSelected(year, month, day);
            controller.onDateRangeSelected(calendarDay);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public int[] getItem(int position) {
        // Gives the month offset past today's month; division and remainder split it into year and
        // month. With today in month index 10 and position 3, the offset 13 gives next year, month
        // index 1.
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
