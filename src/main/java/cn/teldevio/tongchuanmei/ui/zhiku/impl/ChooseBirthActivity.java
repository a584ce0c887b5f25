/*
 * Date picker shown as a bottom panel with three cyclic wheels: year from 1900 to the current
 * year, month, and day. Moving any wheel updates the year, month or day index, rebuilds the day
 * list for the chosen month, and formats the wheel positions into time as year-month-day.
 * Confirming returns result 1 with a "time" extra when the date is today or earlier, or today's
 * date when no wheel was moved. A later date returns result 10 with no extra. Cancelling finishes
 * without setting a result.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DistanceUtils;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.common.wheelview.ArrayWheelAdapter;
import cn.teldevio.tongchuanmei.common.wheelview.OnWheelChangedListener;
import cn.teldevio.tongchuanmei.common.wheelview.WheelView;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ChooseBirtnActivityPresrnterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IChooseBirthActivityView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * 智库:个人中心，服务选择时间
 */

public class ChooseBirthActivity extends BaseActivity implements IChooseBirthActivityView {
    private String[] mMonthDisplayValues;
    private String[] mYearValues;
    private Calendar mDate;
    /**
     * Shared formatter for the yyyy-MM-dd strings used when saving and comparing.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
    private int mYear;
    /**
     * Number of years after 1900 up to now; it is also the index of the current year in
     * mYearValues.
     */
    private int thisyear;
    private int mMonth;
    private int mDay;
    private String[] mDateDisplayValues;
    private int days;
    /**
     * Stays empty until a wheel is moved; saveTime treats empty as a request to keep today.
     */
    private String time = ""; //时间
    /**
     * Captured when the picker is built; every confirm-time check compares against this moment.
     */
    private Date todaydate;

    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.wv_month)
    WheelView mMonthSpinner;
    @Bind(R.id.wv_day)
    WheelView mDateSpinner;
    @Bind(R.id.wv_year)
    WheelView mYearSpinner;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Inject
    ChooseBirtnActivityPresrnterImpl chooseBirtnActivityPresrnter;

    @Override
    protected int getLayoutResID() {
        return R.layout.item_wheelview_time;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter is attached right after injection and detached again in onDestroy.
        chooseBirtnActivityPresrnter.attachView(this);
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        chooseBirtnActivityPresrnter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
    }

    @OnClick(R.id.tv_delete)
    void viewMiss() {
        finish();
    }

    @OnClick(R.id.tv_sure)
    void saveTime() {
        if (TextUtils.isEmpty(time)) {//没有调节时间，保存当前时间
            time = SDF.format(todaydate) + "";
        } else { //调节了时间，须不晚于今天
            Date birth = TimeUtils.toDate2(time);
            if (!isComparison(birth)) {//选择的日期在今天之后
                Intent data = new Intent();
                // Result 10 with an empty Intent signals a rejected future date; the caller
                // receives no time.
                setResult(10, data);
                finish();
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra("time", time);
        // Result 1 carries the chosen or default date under the "time" key.
        setResult(1, data);
        finish();
    }

    //初始化参数
    private void initView() {
        mMonthDisplayValues = new String[]{
                getString(R.string.xzk_month_Jan),
                getString(R.string.xzk_month_Feb),
                getString(R.string.xzk_month_Mar),
                getString(R.string.xzk_month_Apr),
                getString(R.string.xzk_month_May),
                getString(R.string.xzk_month_June),
                getString(R.string.xzk_month_July),
                getString(R.string.xzk_month_Aug),
                getString(R.string.xzk_month_Sept),
                getString(R.string.xzk_month_Oct),
                getString(R.string.xzk_month_Nov),
                getString(R.string.xzk_month_Dec),
        };
        // A full-width window with wrapped height, anchored to the bottom, makes the activity
        // appear as a panel.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);//设置对齐方式
        setFinishOnTouchOutside(true);//允许触碰外部关闭窗口
        /**初始化**/
        mDate = Calendar.getInstance();
        mMonth = mDate.get(Calendar.MONTH);
        mYear = mDate.get(Calendar.YEAR);
        // The day is kept as a zero-based wheel index, e.g. the 15th becomes 14.
        mDay = mDate.get(Calendar.DAY_OF_MONTH) - 1;
        //创建年信息数组，以当前时间为结束年份
        thisyear = mYear - 1900;
        // For a current year of 2000, thisyear is 100, so the array gets 101 labels, 1900 through
        // 2000.
        mYearValues = new String[thisyear + 1];
        for (int i = 0; i <= thisyear; i++) {
            // Each label starts with the four-digit year followed by a suffix; the listeners parse
            // substring(0, 4) back into the number.
            mYearValues[i] = (1900 + i) + getString(R.string.xzk_dipei_years);
        }

        /**初始化设置滚轮**/
        this.initPicker();
        /**记录今天的日期**/
        todaydate = Calendar.getInstance().getTime();

    }

    //初始化滚轮
    public void initPicker() {
        /**
         * 月份滚轮
         */
        mMonthSpinner.setCyclic(true);
        mMonthSpinner.setAdapter(new ArrayWheelAdapter<String>(mMonthDisplayValues));
        //设置当前被选中的项
        mMonthSpinner.setCurrentItem(mMonth);
        mMonthSpinner.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the zero-based month. The day list is rebuilt before the date is
                // formatted, so the day index fits the new month.
                mMonth = newValue;
                ChooseBirthActivity.this.updateDateControl();
                // Wheel indexes become calendar values here: month and day add one, and the year
                // is parsed from its label.
                onDateTimeChanged(Integer.parseInt(mYearValues[mYearSpinner.getCurrentItem()].substring(0, 4)), mMonthSpinner.getCurrentItem() + 1, mDateSpinner.getCurrentItem() + 1);
            }
        });

        /**
         *年份滚轮
         */
        mYearSpinner.setCyclic(true);
        mYearSpinner.setAdapter(new ArrayWheelAdapter<String>(mYearValues));
        //设置当前年份为被选中项
        mYearSpinner.setCurrentItem(thisyear);
        mYearSpinner.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the wheel's current item rather than newValue, then parses the year, so a
                // leap year changes February's length in updateDateControl.
                int i = mYearSpinner.getCurrentItem();
                String year = mYearValues[i];
                mYear = Integer.parseInt(year.substring(0, 4));
                updateDateControl();
                onDateTimeChanged(Integer.parseInt(mYearValues[mYearSpinner.getCurrentItem()].substring(0, 4)), mMonthSpinner.getCurrentItem() + 1, mDateSpinner.getCurrentItem() + 1);
            }
        });

        /**
         *号数滚轮
         */
        mDateSpinner.setCyclic(true);
        // Builds the first day list for the current month before the day wheel starts listening.
        updateDateControl();
        mDateSpinner.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mDay = newValue;
                onDateTimeChanged(Integer.parseInt(mYearValues[mYearSpinner.getCurrentItem()].substring(0, 4)), mMonthSpinner.getCurrentItem() + 1, mDateSpinner.getCurrentItem() + 1);
            }
        });
    }

    /**
     * 根据年月更新天数
     */
    private void updateDateControl() {
        // The month is passed one-based here, e.g. index 1 becomes 2 for February.
        days = TimeUtils.getDaysByYearMonth(mYear, mMonth + 1);
        mDateDisplayValues = new String[days];
        for (int i = 0; i < days; i++) {
            mDateDisplayValues[i] = (i + 1) + getString(R.string.day);
        }
        mDateSpinner.setAdapter(new ArrayWheelAdapter<String>(mDateDisplayValues));
        // Keeps the previously picked day index when the list is rebuilt. A day past the new month's
        // end was already moved to its last day by setAdapter, through the listener that sets mDay.
        mDateSpinner.setCurrentItem(mDay);
        mDateSpinner.invalidate();//重绘控件
    }

    /**
     * 时间滚轮滚动后回调的方法，拼出所选日期
     */
    private void onDateTimeChanged(int year, int month, int day) {
        // Pads one-digit months with a zero, e.g. year 2000 and month 3 give "2000-03-" followed
        // by the formatted day.
        if (month < 10) {
            this.time = year + "-0" + month + "-" + DistanceUtils.format(day);
        } else {
            this.time = year + "-" + month + "-" + DistanceUtils.format(day);
        }
    }

    /**
     * 比较时间：早于或等于今天返回true
     */
    private boolean isComparison(Date date) {
        String j = SDF.format(date) + "";
        String k = SDF.format(todaydate) + "";
        // before accepts earlier instants. The formatted-string match also accepts any time on the
        // same calendar day as todaydate, since todaydate carries the time of day.
        if (date.before(todaydate)) {
            return true;
        } else if (j.equals(k)) {
            return true;
        }
        return false;
    }

}
