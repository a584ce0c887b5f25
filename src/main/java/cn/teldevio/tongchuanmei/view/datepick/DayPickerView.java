/*
 * A vertically scrolling list of months whose adapter, and with it the range selection, is created
 * by setController.
 */
package cn.teldevio.tongchuanmei.view.datepick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 区间选择日历：竖向滚动的月份列表
 */
public class DayPickerView extends ListView {

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new adapter, so any earlier selection is dropped.
     */
    public void setController(DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), controller));
    }
}
