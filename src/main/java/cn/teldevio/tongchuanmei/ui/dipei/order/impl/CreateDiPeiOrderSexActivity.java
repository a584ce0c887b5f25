/*
 * Lets the user adjust the numbers of men and women for an order and hands both back to the
 * caller. initUI seeds the two counters from the int extras "man" and "wman". Each plus or minus
 * click rewrites a counter's text, and the back icon returns both values with result code 200. The
 * counter text views are the only store of the counts, so every click re-reads them before acting.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.util.StringUtils;

public class CreateDiPeiOrderSexActivity extends BaseActivity {

    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.layout_man_jian)
    RelativeLayout layoutManJian;
    @Bind(R.id.tv_man_num)
    TextView tvManNum;
    @Bind(R.id.layout_man_jia)
    RelativeLayout layoutManJia;
    @Bind(R.id.layout_wman_jian)
    RelativeLayout layoutWmanJian;
    @Bind(R.id.tv_wman_num)
    TextView tvWmanNum;
    @Bind(R.id.layout_wman_jia)
    RelativeLayout layoutWmanJia;


    /**
     * Left empty because this class declares no injected fields.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_dipeiorder_stepone_sex;
    }


    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Missing extras default to 0, so a first visit starts both counters at zero.
        int man = getIntent().getIntExtra("man", 0);
        int wman = getIntent().getIntExtra("wman", 0);
        tvManNum.setText(String.valueOf(man));
        tvWmanNum.setText(String.valueOf(wman));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.layout_man_jia,
            R.id.layout_man_jian, R.id.layout_wman_jian, R.id.layout_wman_jia})
    public void onClick(View view) {

        // The counts are parsed from the displayed text on every click. This class only ever sets
        // that text from String.valueOf of an int, so parsing it back yields the same number.
        int man = Integer.parseInt(StringUtils.getViewValue(tvManNum));
        int wman = Integer.parseInt(StringUtils.getViewValue(tvWmanNum));

        switch (view.getId()) {
            case R.id.img_back:
                Intent intent = new Intent();
                intent.putExtra("man", man);
                intent.putExtra("wman", wman);
                // Only this branch sets a result that carries the counts, so the caller must check
                // for code 200 before reading the man and wman extras.
                setResult(200, intent);
                finish();
                break;
            case R.id.layout_man_jian:
                tvManNum.setText(jian(man));
                break;
            case R.id.layout_man_jia:
                tvManNum.setText(jia(man));
                break;
            case R.id.layout_wman_jian:
                tvWmanNum.setText(jian(wman));
                break;
            case R.id.layout_wman_jia:
                tvWmanNum.setText(jia(wman));
                break;
        }
    }

    private String jia(int num) {
        num += 1;
        return String.valueOf(num);
    }

    private String jian(int num) {
        // Stops at zero, so 3 becomes "2" and 0 stays "0". jia has no upper limit, so 2 becomes
        // "3" with no cap.
        num = num > 0 ? num - 1 : num;
        return String.valueOf(num);
    }


}
