/*
 * Collects a driving age, pre-filled from the caller's "drive" extra, and returns it with result
 * code 5 once it parses as a number strictly between 0 and 100. Dagger fills the presenter, which
 * inject then attaches to this view and onDestroy detaches. initUI binds the views through
 * ButterKnife before any of them is touched, then wires the title, the back navigation and the
 * text watcher. The watcher shows the clear button only while the field has text. Invalid input
 * gets a dialog and the activity stays open.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepDriveActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepDriveActivityView;

import javax.inject.Inject;

/**
 * 类描述：滴配输入驾龄的页面
 */
public class DipeiStepDriveActivity extends BaseActivity implements IDipeiStepDriveActivityView {

    @Inject
    DipeiStepDriveActivityPresenterImpl dipeiStepDriveActivityPresenterImp;
    @Bind(R.id.et_drive_age)
    EditText etDriveAge;
    @Bind(R.id.tv_drive_age_btn)
    TextView tvDriveAgeBtn;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.text_title)
    TextView text_title;
    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Must come before attachView, because the presenter field stays null until the component
        // has injected it.
        activityComponent.inject(this);
        dipeiStepDriveActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_drive;
    }

    @Bind(R.id.rl)
    LinearLayout ll;

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Bind(R.id.img_back)
    ImageView img_back;
    @Override
    protected void initUI() {
        // The view fields are null until this binding runs, so every view access below depends on
        // it.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_dipei_driving_years));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields; detaching afterwards releases the presenter's link to
        // this activity.
        ButterKnife.unbind(this);
        dipeiStepDriveActivityPresenterImp.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // This runs after changeNightMode, so white is the last colour set on the title on each
        // resume.
        text_title.setTextColor(Color.WHITE);
    }

    private String oldDriver;

    private void initView() {
        oldDriver = getIntent().getStringExtra("drive");
        // With no extra or an empty one, the field starts blank and the clear button keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(oldDriver)) {
            etDriveAge.setText(oldDriver + "");
            clearWord.setVisibility(View.VISIBLE);
        }
        // The watcher is added after the prefill, so setting the initial text does not run it.
        etDriveAge.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE hides the clear button but keeps its space, so the input row does not
            // shift as text appears and disappears.
            if (s.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else
                clearWord.setVisibility(View.INVISIBLE);
        }
    };

    @OnClick(R.id.tv_drive_age_btn)
    void btnDrive() {
        String newDrive = etDriveAge.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and gets the same
        // prompt as a blank field.
        if (TextUtils.isEmpty(newDrive)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_language));
        } else {
            try {
                float weight = Float.parseFloat(newDrive);
                // Both bounds are exclusive: "0" and "100" are rejected, while "99.5" passes and
                // is returned exactly as typed. Text that Float cannot parse, such as "abc", lands
                // in the catch and gets the same error dialog.
                if (0 < weight && weight < 100) {
                    oldDriver = newDrive;
                    Intent data = new Intent();
                    data.putExtra("drive", oldDriver);
                    setResult(5, data);
                    finish();
                } else {
                    DialogUtils.showDialog(this, getString(R.string.ly_drive_number_short_error));
                }
            } catch (NumberFormatException e) {
                DialogUtils.showDialog(this, getString(R.string.ly_drive_number_short_error));
            }
        }
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etDriveAge.setText("");
    }
}
