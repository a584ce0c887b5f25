/*
 * Lets the user enter either a profession or, when the caller passes isCar as true, a car type
 * plus a seat choice, and returns the text with result code 2. initUI binds the views, reads the
 * isCar, car, carSeat and job extras, and picks the title, hint and prefill for the mode. initView
 * then installs the watcher and restores any seat choice. The watcher keeps snapshots of the text
 * and cursor so a multi-character insertion containing emoji can be rolled back. chooseSeats holds
 * "0" for no choice, "1" for five seats and "2" for seven; initView and the radio clicks set it,
 * and btnJob checks and returns it.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepJobActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepJobActivityView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 * 类描述：滴配输入职业或车型的类
 */
public class DipeiStepJobActivity extends BaseActivity implements IDipeiStepJobActivityView {

    @Inject
    DipeiStepJobActivityPresenterImpl dipeiStepJobActivityPresenter;
    @Bind(R.id.et_job)
    EditText etJob;
    @Bind(R.id.tv_job_btn)
    TextView tvJobBtn;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.dipei_car_type)
    RadioGroup mRadioGroup;
    @Bind(R.id.dipei_car_five)
    RadioButton mFiveSeats;
    @Bind(R.id.dipei_car_seven)
    RadioButton mSevenSeats;
    @Bind(R.id.text_title)
    TextView text_title;
    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attach only after inject, since the presenter stays null until the component fills it.
        dipeiStepJobActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_job;
    }

    @Bind(R.id.rl)
    LinearLayout ll;

    private String chooseSeats;
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Bind(R.id.img_back)
    ImageView img_back;
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // This is reset to "0" before initView, so an absent or unknown carSeat extra leaves no
        // seat chosen.
        chooseSeats = "0";
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        isCar = getIntent().getBooleanExtra("isCar", false);
        mCar = getIntent().getStringExtra("car");
        mCarSeat = getIntent().getStringExtra("carSeat");
        oldJob = getIntent().getStringExtra("job");
        // In profession mode the radio group keeps its layout visibility and the job extra is the
        // prefill; in car mode the car extra is used instead.
        if (!isCar) {
            text_title.setText(getString(R.string.xzk_dipei_profession));
            initView(oldJob);
        } else {
            text_title.setText(R.string.dipei_chexing);
            etJob.setHint(R.string.dipei_chexing);
            mRadioGroup.setVisibility(View.VISIBLE);
            initView(mCar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        dipeiStepJobActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume puts a fresh Tag on both seat buttons.
        mFiveSeats.setTag(new Tag());
        mSevenSeats.setTag(new Tag());
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    boolean isCar;
    String oldJob;
    private String mCar;
    private String mCarSeat;

    private void initView(String content) {
        if (!TextUtils.isEmpty(content)) {
            etJob.setText(content);
            clearWord.setVisibility(View.VISIBLE);
        }
        etJob.addTextChangedListener(watcher);
        // This runs in both modes, so a carSeat extra of "1" or "2" also preselects a seat when
        // isCar is false; any other value leaves chooseSeats at "0".
        if ("1".equals(mCarSeat)){
            mFiveSeats.setChecked(true);
            chooseSeats = "1";
        }else if("2".equals(mCarSeat)){
            mSevenSeats.setChecked(true);
            chooseSeats = "2";
        }
    }


    private int cursorPos;
    private String tmp;
    private boolean resetText;//恢复旧文本时置位，跳过由此触发的一次回调
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Skipped while resetText is set, so the snapshot taken before the rejected edit
            // survives the rollback.
            if (!resetText) {
                cursorPos = etJob.getSelectionEnd();
                tmp = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                CharSequence newInput;
                // Only insertions of two or more characters are checked; ordinary one-character
                // typing passes straight through.
                if (count >= 2) {
                    // For example, with cursorPos 3 and a two-character paste into "abc", s has
                    // length 5, which is not below 3+2, so the inserted text is taken from index 3
                    // to 5. When the captured cursor lies too far right, the slice falls back to
                    // the characters from count-2 up to count.
                    if (s.length() < cursorPos + count) {
                        newInput = s.subSequence(count - 2, count);
                    } else {
                        newInput = s.subSequence(cursorPos, cursorPos + count);
                    }
                    //如果获取的输入内容不符合要求，即包含表情内容
                    boolean noEmoji = EditTextUtils.hasNoEmoji(newInput.toString());
                    if (!noEmoji) {
                        // The flag is set before setText because setText runs this watcher again
                        // synchronously. In that nested pass beforeTextChanged skips its snapshot
                        // and the else branch below clears the flag, so the restored text is not
                        // checked again.
                        resetText = true;
                        DialogUtils.showDialog(DipeiStepJobActivity.this,
                                getString(R.string.xzk_limit_input_expressions_hint));//提示框
                        etJob.setText(tmp);
                        etJob.invalidate();
                    }
                }
            } else {
                resetText = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // GONE removes the clear button from the layout entirely when the field is empty,
            // unlike the INVISIBLE used on the driving-age page.
            if (s.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else
                clearWord.setVisibility(View.GONE);
        }
    };

    @OnClick(R.id.tv_job_btn)
    void btnJob() {
        // If the trimmed text is empty, the prompt is shown whichever mode is active.
        String newName = etJob.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_language));
        } else {
            // Only car mode requires a seat; in profession mode chooseSeats is returned as it is,
            // which is "0" unless a carSeat extra preselected one.
            if (isCar && "0".equals(chooseSeats)){
                DialogUtils.showDialog(this, getString(R.string.dipei_select_cartype));
            }else {
                Intent data = new Intent();
                // The entered text goes under "job" in both modes, and the seat code goes under
                // "car".
                data.putExtra("job", newName);
                data.putExtra("car", chooseSeats);
                setResult(2, data);
                finish();
            }
        }
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etJob.setText("");
    }

    @OnClick({R.id.dipei_car_five,R.id.dipei_car_seven})
    public void onClick(View view) {
        // Setting the button checked as well as recording the code keeps the button state and
        // chooseSeats in step; ids other than the two seat buttons change nothing.
        switch (view.getId()) {
            case R.id.dipei_car_five:
                mFiveSeats.setChecked(true);
                chooseSeats = "1";
                break;
            case R.id.dipei_car_seven:
                mSevenSeats.setChecked(true);
                chooseSeats = "2";
                break;
        }
    }
}
