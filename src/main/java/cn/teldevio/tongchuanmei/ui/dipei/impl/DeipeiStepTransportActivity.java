/*
 * Lets the user pick one of four transport options and returns the choice to the calling screen.
 * initUI binds the views, then initView reads the previous choice from the "transport" intent
 * extra and shows the matching check mark. Tapping a row through btnOne to btnFour moves the mark
 * and stores that row's label in oldTansport. btnTransport turns the label into an index from 0 to
 * 3 and returns both values through HuiTiao. The presenter is attached after injection and
 * detached in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTransportActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepTransportActivityView;

import javax.inject.Inject;

public class DeipeiStepTransportActivity extends BaseActivity implements IDeipeiStepTransportActivityView {


    @Inject
    DeipeiStepTransportActivityPresenterImpl deipeiStepTransportActivityPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.tv_jiaotong_btn)
    TextView tvJiaotongBtn;

    @Bind(R.id.tv_jiaotong_very)
    TextView tvJiaotongVery;
    @Bind(R.id.iv_list_mark_veryMuch)
    ImageView ivListMarkMuch;

    @Bind(R.id.tv_jiaotong_more)
    TextView tvJiaotongMore;
    @Bind(R.id.iv_list_mark_more)
    ImageView ivListMarkMore;

    @Bind(R.id.tv_jiaotong_yiban)
    TextView tvJiaotongYiban;
    @Bind(R.id.iv_list_mark_yiban)
    ImageView ivListMarkYiban;

    @Bind(R.id.tv_jiaotong_less)
    TextView tvJiaotongLess;
    @Bind(R.id.iv_list_mark_less)
    ImageView ivListMarkLess;
    @Bind(R.id.ll_tansport_veryMuch)
    LinearLayout layoutTransportVeryMuch;
    @Bind(R.id.ll_tansport_bijiao)
    LinearLayout layoutTransportBijiao;
    @Bind(R.id.ll_tansport_yiban)
    LinearLayout layoutTransportYiban;
    @Bind(R.id.ll_tansport_lessknow)
    LinearLayout layoutTransportLessKnow;

    /**
     * Label of the currently chosen option. It is set in initView, replaced by each row click and
     * read by btnTransport when the user confirms.
     */
    private String oldTansport;
    @Bind(R.id.rl)
    LinearLayout ll;



    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must follow activityComponent.inject, because the presenter field is null
        // until injection fills it.
        deipeiStepTransportActivityPresenter.attachView(this);
    }
    @Bind(R.id.img_back)
    ImageView img_back;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_transport;
    }
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void initUI() {
        // Binding must come first: text_title, toolbar and every view that initView reads stay
        // null until ButterKnife.bind fills them.
        ButterKnife.bind(DeipeiStepTransportActivity.this);

        text_title.setText(getString(R.string.ly_dipei_jiaotao));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        initView();
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, after changeNightMode is applied to the root layout, so the title
        // is set to white each time.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view fields are cleared first, and then the presenter is detached, matching the
        // attach done in inject.
        ButterKnife.unbind(this);

        deipeiStepTransportActivityPresenter.detachView();
    }

    private void initView() {
        // An absent or empty extra falls back to the first option: its mark is shown and its label
        // becomes the current choice. A non-empty value is matched against the four
        // ly_dipei_jiaotao string resources. A value that matches none of them shows no mark but
        // is still kept as the current choice.
        oldTansport = getIntent().getStringExtra("transport");

        if (TextUtils.isEmpty(oldTansport)) {
            ivListMarkMuch.setVisibility(View.VISIBLE);
            oldTansport = tvJiaotongVery.getText().toString();
        } else {
            if (oldTansport.equals(getString(R.string.ly_dipei_jiaotao_one))) {
                ivListMarkMuch.setVisibility(View.VISIBLE);
            } else if (oldTansport.equals(getString(R.string.ly_dipei_jiaotao_two))) {
                ivListMarkMore.setVisibility(View.VISIBLE);
            } else if (oldTansport.equals(getString(R.string.ly_dipei_jiaotao_three))) {
                ivListMarkYiban.setVisibility(View.VISIBLE);
            } else if (oldTansport.equals(getString(R.string.ly_dipei_jiaotao_four))) {
                ivListMarkLess.setVisibility(View.VISIBLE);
            }
        }
    }





    /**
     * Returns the chosen label under "transport" and its index under "id" with result code 7, then
     * closes the screen. The caller reads these extras only for that code.
     */
    public void HuiTiao(String oldTansport, int id) {
        Intent data = new Intent();
        data.putExtra("transport", oldTansport);
        data.putExtra("id", id);
        setResult(7, data);
        finish();
    }

    /**
     * Each row handler makes its own mark the only visible one and stores the trimmed text of its
     * label. The last row tapped is therefore what btnTransport sends back.
     */
    @OnClick(R.id.ll_tansport_veryMuch)
    void btnOne() {
        ivListMarkMuch.setVisibility(View.VISIBLE);
        ivListMarkMore.setVisibility(View.INVISIBLE);
        ivListMarkYiban.setVisibility(View.INVISIBLE);
        ivListMarkLess.setVisibility(View.INVISIBLE);
        oldTansport = tvJiaotongVery.getText().toString().trim();
    }

    @OnClick(R.id.ll_tansport_bijiao)
    void btnTwo() {
        ivListMarkMuch.setVisibility(View.INVISIBLE);
        ivListMarkMore.setVisibility(View.VISIBLE);
        ivListMarkYiban.setVisibility(View.INVISIBLE);
        ivListMarkLess.setVisibility(View.INVISIBLE);
        oldTansport = tvJiaotongMore.getText().toString().trim();
    }

    @OnClick(R.id.ll_tansport_yiban)
    void btnThree() {
        ivListMarkMuch.setVisibility(View.INVISIBLE);
        ivListMarkMore.setVisibility(View.INVISIBLE);
        ivListMarkYiban.setVisibility(View.VISIBLE);
        ivListMarkLess.setVisibility(View.INVISIBLE);
        oldTansport = tvJiaotongYiban.getText().toString().trim();
    }

    @OnClick(R.id.ll_tansport_lessknow)
    void btnFour() {
        ivListMarkMuch.setVisibility(View.INVISIBLE);
        ivListMarkMore.setVisibility(View.INVISIBLE);
        ivListMarkYiban.setVisibility(View.INVISIBLE);
        ivListMarkLess.setVisibility(View.VISIBLE);
        oldTansport = tvJiaotongLess.getText().toString().trim();
    }


    @OnClick(R.id.tv_jiaotong_btn)
    void btnTransport() {
        // The index is the position of the label that oldTansport equals: Very is 0, More is 1,
        // Yiban is 2 and Less is 3. For example, after a tap on the second row oldTansport holds
        // tvJiaotongMore's text, the second test succeeds and id is 1. A label matching none of
        // the four leaves id at 0.
        int id = 0;
        if (oldTansport.equals(tvJiaotongVery.getText())) {
            id = 0;
        } else if (oldTansport.equals(tvJiaotongMore.getText())) {
            id = 1;
        } else if (oldTansport.equals(tvJiaotongYiban.getText())) {
            id = 2;
        } else if (oldTansport.equals(tvJiaotongLess.getText())) {
            id = 3;
        }
        HuiTiao(oldTansport, id);
    }
}
