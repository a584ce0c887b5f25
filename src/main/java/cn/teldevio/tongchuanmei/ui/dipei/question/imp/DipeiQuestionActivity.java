/*
 * Screen where the user types a question about an order and submits it through the injected order
 * presenter, which answers through showResult or showFailResult. inject attaches this view to the
 * presenter, and initUI binds the views, sets the texts and reads the order id from the launching
 * intent's "orderId" extra. The submit tap reaches the presenter only when the trimmed text is
 * non-empty and an order id is present. onDestroy unbinds the views.
 */
package cn.teldevio.tongchuanmei.ui.dipei.question.imp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.question.IDipeiQuestionView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

public class DipeiQuestionActivity extends BaseActivity implements IDipeiQuestionView {

    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.et_person_fabiao)
    EditText mEtPersonFabiao;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;

    @Bind(R.id.rl)
    LinearLayout mRl;

    @Bind(R.id.dipei_question_phone)
    TextView mDipeiQuestionPhone;
    @Bind(R.id.dipei_question)
    LinearLayout mDipeiQuestion;
    @Bind(R.id.title_tousu)
    TextView mTitleTousu;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.dipei_comment_rating)
    RatingBar dipeiCommentRating;
    @Bind(R.id.ll_rating)
    LinearLayout llRating;


    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;

    /**
     * Set from the intent in initUI; null when the extra is missing, which stops submission
     * without any message.
     */
    String ordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must come after activityComponent.inject, since the presenter field stays
        // null until injection fills it.
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_person_info;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mTextTitle.setText(R.string.dipei_question_title);
        mTextTitle.setTag(new Tag());
        mDipeiQuestion.setVisibility(View.VISIBLE);
        mTitleTousu.setVisibility(View.VISIBLE);
        mEtPersonFabiao.setHint("亲，有何问题? (200字)");
        mTvBtn.setText("提  交");
        mTvBtn.setTag(new Tag());
        // onClick reads this value, so it has to be set before the user can tap submit.
        ordId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Night mode is applied again each time the screen comes back to the foreground.
        changeNightMode(mRl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.tv_btn, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn:
                String info = null;
                // Whitespace-only input counts as empty: for example, "   " trims to "", which
                // shows the empty-content dialog and returns without calling the presenter.
                if (TextUtils.isEmpty(mEtPersonFabiao.getText().toString().trim())) {
                    DialogUtils.showDialog(this, getString(R.string.content_is_empty));
                    return;
                } else {
                    info = mEtPersonFabiao.getText().toString().trim();
                }
                // With no order id the tap stops here: there is no dialog and no request.
                if (!TextUtils.isEmpty(ordId)) {
                    diPeiOrderPresenter.complaint(ordId, info);
                }

                break;
        }
    }

    @Override
    public void tokenFailure() {

    }

    @Override
    public void showResult(String result) {
        DialogUtils.showDialog(this, "您的问题反馈成功");
        // finish is called right after the dialog, so the screen closes once the presenter reports
        // success.
        finish();
    }

    @Override
    public void showFailResult(String result) {
        // On failure the screen stays open with the typed text kept, so the user can submit again.
        DialogUtils.showDialog(this, "您的问题反馈失败");
    }

    @Override
    public void tokenFiail(String result) {

    }
}
