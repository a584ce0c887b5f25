/*
 * Vertical list of months for picking several dates. A SimpleMonthAdapter created in setController
 * holds the selection. Days added before then wait in pending and are handed over when the adapter
 * is made, so the select and get methods work in either order.
 */
package cn.teldevio.tongchuanmei.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选日历：竖向滚动的月份列表
 */
public class DayPickerView extends ListView {

    private SimpleMonthAdapter adapter;
    /** setController之前加入的选中日期 */
    private final List<SimpleMonthAdapter.CalendarDay> pending = new ArrayList<>();

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(DatePickerController controller) {
        adapter = new SimpleMonthAdapter(getContext(), controller);
        // Pending days are passed on, then cleared, so they are never applied twice.
        adapter.addAllSelect(pending);
        pending.clear();
        setAdapter(adapter);
    }

    public void addSelect(SimpleMonthAdapter.CalendarDay day) {
        if (adapter == null) {
            pending.add(day);
        } else {
            adapter.addSelect(day);
        }
    }

    public void addAllSelect(List<SimpleMonthAdapter.CalendarDay> days) {
        if (adapter == null) {
            pending.addAll(days);
        } else {
            adapter.addAllSelect(days);
        }
    }

    /**
     * 当前选中的日期
     */
    public List<SimpleMonthAdapter.CalendarDay> getSelectList() {
        // Before setController a copy of pending is returned, so changes to the result do not
        // touch the buffer.
        return adapter == null ? new ArrayList<>(pending) : adapter.getSelectList();
    }
}
