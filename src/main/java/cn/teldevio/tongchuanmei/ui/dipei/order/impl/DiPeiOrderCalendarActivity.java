/*
 * Lets the user pick a service day or date range on a DayPickerView and returns it to the caller
 * as "yyyy-MM-dd" strings. The activity registers itself as the picker's controller. Both
 * single-day and range callbacks write into firstDate and lastDate, with the earlier date first.
 * Tapping save requires both to be set and the span to be under seven days, then finishes with
 * result code 200 and the extras startDate and endDate.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.util.DateUtil;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.view.Tag;
import cn.teldevio.tongchuanmei.view.datepick.DatePickerController;
import cn.teldevio.tongchuanmei.view.datepick.DayPickerView;
import cn.teldevio.tongchuanmei.view.datepick.SimpleMonthAdapter;

import java.util.Date;

/**
 * 日历选择时间，服务时间Activity
 */
public class DiPeiOrderCalendarActivity extends BaseActivity implements DatePickerController {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.PickerView)
    DayPickerView PickerView;
    @Bind(R.id.textview_save)
    TextView textviewSave;
    @Bind(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Both stay null until the picker reports a selection, and each new selection overwrites both.
     */
    private String firstDate;
    private String lastDate;

    @Override
    protected void toggleNightMode() {
        changeNightMode(rl_root);
    }

    /**
     * No dependencies are injected into this activity.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activty_dipeiorder_calendar;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textviewSave.setTag(new Tag());
        // Registering this activity as controller routes the max-year, single-day and range
        // callbacks below from the picker.
        PickerView.setController(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public int getMaxYear() {
        return DateUtil.getYear();
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {

    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        SimpleMonthAdapter.CalendarDay CalendarFirstDay = selectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay CalendarLastDay = selectedDays.getLast();
        LogUtil.d("===first" + CalendarFirstDay.getDate() + "=========last= " + CalendarLastDay.getDate());
        boolean laseIsMax = false;
        // The range may arrive in either order, and comparing millisecond times puts the earlier
        // date into firstDate. With equal dates the else branch runs, which stores the same string
        // twice.
        if (CalendarFirstDay.getDate().getTime() < CalendarLastDay.getDate().getTime()) {
            laseIsMax = true;
        }
        String first = DateUtil.dateToString("yyyy-MM-dd", CalendarFirstDay.getDate());
        String last = DateUtil.dateToString("yyyy-MM-dd", CalendarLastDay.getDate());
        if (laseIsMax) {
            firstDate = first;
            lastDate = last;
        } else {
            firstDate = last;
            lastDate = first;
        }

    }

    @Override
    public void onDateOneSelected(SimpleMonthAdapter.CalendarDay selectedDay) {
        LogUtil.d("===选择了一天" + selectedDay.getDate());
        if (selectedDay != null) {
            String selectDateStr = DateUtil.dateToString("yyyy-MM-dd", selectedDay.getDate());
            firstDate = selectDateStr;
            // A single day is kept as a range whose start and end are the same date, so save sees
            // a span of 0 days.
            lastDate = firstDate;
        }
    }

    @OnClick(R.id.textview_save)
    public void onClickSave() {
        if (!TextUtils.isEmpty(firstDate) && !TextUtils.isEmpty(lastDate)) {
            Date first = DateUtil.stringToDate("yyyy-MM-dd", firstDate);
            Date last = DateUtil.stringToDate("yyyy-MM-dd", lastDate);
            // This is the whole-day difference, truncated. For example, the 1st to the 7th gives 6
            // and is accepted, while the 1st to the 8th gives 7 and is refused. So at most seven
            // calendar days, counting both ends, can be chosen.
            long mun = (Math.abs(first.getTime() - last.getTime()) / 1000 / 60 / 60 / 24);
            if (mun >= 7) {
                DialogUtils.showDialog(this, "选择服务时间不能超过7天");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("startDate", firstDate);
            intent.putExtra("endDate", lastDate);
            // Callers must check for result code 200 to read the two extras. Both extras are
            // already ordered with the start date no later than the end date.
            setResult(200, intent);
            finish();
        } else {
            DialogUtils.showDialog(this, "请选择服务时间");
        }
    }
}
