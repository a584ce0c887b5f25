/*
 * Shows the work days in a DayPickerView and lets the user save the selection. initUI binds the
 * views and then asks ApiDiPeiService for the work days. When the result code is 1, the days are
 * stored in mDays and the picker is pre-selected, either from the list saved earlier in shared
 * preferences or, if that gives null, from the server's work dates. clickSave writes the picker's
 * current selection back to preferences as Gson JSON under the same file and key that getSaveObj
 * reads, then closes the screen.
 */
package cn.teldevio.tongchuanmei.ui.dipei.calendar.imp;

import android.content.Intent;
import android.text.format.Time;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.entity.dipei.Day;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;
import cn.teldevio.tongchuanmei.view.date.DatePickerController;
import cn.teldevio.tongchuanmei.view.date.DayPickerView;
import cn.teldevio.tongchuanmei.view.date.SimpleMonthAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class CalendarActivity extends BaseActivity implements DatePickerController {
    @Inject
    ApiDiPeiService mApiDiPeiService;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.pickerView)
    DayPickerView mCalendar;
    @Bind(R.id.tv_btn_save_zhiku_calendar)
    TextView tv_btn_save_zhiku_calendar;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.ll)
    LinearLayout mLl;

    /**
     * The list handed to the picker by onInitSelected.
     */
    ArrayList<SimpleMonthAdapter.CalendarDay> mCalendarDays = new ArrayList<>();
    /**
     * Server work days, appended on each result code of 1 and used for the default selection when
     * nothing was saved.
     */
    ArrayList<Day.DataBean.DaysBean> mDays = new ArrayList<>();

    @Override
    protected void toggleNightMode() {
        changeNightMode(mLl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initUI() {
        // Must run before the request so the mCalendar field is set by the time onNext uses it.
        ButterKnife.bind(this);

        mApiDiPeiService
                .getWorkDay()
                .compose(RxUtil.<Day>rxHelper(this))
                .subscribe(new Subscriber<Day>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.showDialog(CalendarActivity.this, getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(Day day) {
                        // Result 1 means success, 3 means the login token is no longer valid, and
                        // any other code shows the server's reason text in a dialog.
                        switch (day.getResult()) {
                            case 1:
                                mDays.addAll(day.getData().getDays());
                                // The controller is set before any selection is added, so the
                                // picker can call back into this activity from then on.
                                mCalendar.setController(CalendarActivity.this);
                                //取出保存的时间
                                List<SimpleMonthAdapter.CalendarDay> saveObj = getSaveObj();

                                // A saved selection wins over the server's work dates; the server
                                // list is used only when getSaveObj returns null.
                                if (saveObj != null) {
                                    mCalendar.addAllSelect(saveObj);
                                } else {
                                    for (Day.DataBean.DaysBean day_f : mDays) {
                                        String workDate = day_f.getWorkDate();
                                        // Parses a yyyy-MM-dd string by fixed positions, with the
                                        // month made zero-based, so a month field of 03 becomes 2
                                        // and a day field of 08 becomes 8; the day's ID travels
                                        // with it.
                                        mCalendar.addSelect(new SimpleMonthAdapter.CalendarDay(Integer.valueOf(workDate.substring(8, 10)), Integer.valueOf(workDate.substring(5, 7)) - 1, Integer.valueOf(workDate.substring(0, 4)), day_f.getID()));
                                    }

                                }

                                break;
                            case 3:
                                tokenFailure();
                                break;
                            default:
                                DialogUtils.showDialog(CalendarActivity.this, day.getReason());
                                break;
                        }
                    }
                });

    }

    @OnClick(R.id.tv_btn_save_zhiku_calendar)
    public void clickSave() {
        // The saved selection is whatever the picker holds at this moment, including days added
        // from the server list.
        List<SimpleMonthAdapter.CalendarDay> selectList = mCalendar.getSelectList();

        Gson gson = new Gson();

        String json = gson.toJson(selectList);

        // Uses the same file name and key that getSaveObj reads, so the two must change together.
        SharePreferencesUtil.saveString(this, "calendar", "calendar", json);
        DialogUtils.showDialog(this, "保存成功");
        finish();
    }

    /**
     * Loads the saved selection and drops past days of the current month; returns null when
     * reading or parsing throws anything.
     */
    private List<SimpleMonthAdapter.CalendarDay> getSaveObj() {
        List<SimpleMonthAdapter.CalendarDay> obj;

        try {

            String json = SharePreferencesUtil.getString(this, "calendar", "calendar", "");

            Type type = new TypeToken<List<SimpleMonthAdapter.CalendarDay>>() {
            }.getType();

            Gson gson = new Gson();

            List<SimpleMonthAdapter.CalendarDay> calendarDays = gson.fromJson(json, type);

            //去掉本月中今天及之前的日期
            obj = new ArrayList<>();
            // A day is kept when its month differs from today's or its day is later than today's;
            // with today on day 10 of month 4, an entry for month 4 day 10 is dropped, month 4 day
            // 11 is kept, and month 5 day 1 is kept.
            for (SimpleMonthAdapter.CalendarDay calendarDay : calendarDays) {
                Time today = new Time(Time.getCurrentTimezone());
                today.setToNow();

                if (today.month != calendarDay.month || today.monthDay < calendarDay.day) {
                    obj.add(calendarDay);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A null result makes initUI fall back to the server's work dates.
            obj = null;
        }


        return obj;
    }

    /**
     * 登录失效，跳转登录页
     */
    private void tokenFailure() {
        // Opens the login screen while this activity stays on the back stack.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void init(Day.DataBean data) {

    }

    @Override
    public int getMaxYear() {
        return 0;
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {

    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.CalendarDay selectedDay) {


    }

    @Override
    public ArrayList<SimpleMonthAdapter.CalendarDay> onInitSelected() {
        return mCalendarDays;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass teardown.
        ButterKnife.unbind(this);

    }

    @OnClick(R.id.img_back)
    public void onClick() {
        this.finish();
    }
}
