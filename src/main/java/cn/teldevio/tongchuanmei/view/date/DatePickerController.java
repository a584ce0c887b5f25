package cn.teldevio.tongchuanmei.view.date;

import java.util.ArrayList;

/**
 * 多选日历的回调
 */
public interface DatePickerController {

    /**
     * 最后可选的年份；不大于今年时显示今后12个月
     */
    int getMaxYear();

    /**
     * 点选了某天（month从0开始）
     */
    void onDayOfMonthSelected(int year, int month, int day);

    /**
     * 某天被选中或取消
     */
    void onDateRangeSelected(SimpleMonthAdapter.CalendarDay selectedDay);

    /**
     * 初始选中的日期
     */
    ArrayList<SimpleMonthAdapter.CalendarDay> onInitSelected();
}
