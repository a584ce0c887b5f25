package cn.teldevio.tongchuanmei.view.datepick;

/**
 * 日期区间选择的回调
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
     * 选好了区间的两端（按点选顺序，不一定先早后晚）
     */
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * 只选了一天（区间的第一端）
     */
    void onDateOneSelected(SimpleMonthAdapter.CalendarDay selectedDay);
}
