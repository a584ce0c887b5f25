/*
 * Lets the user decline an order by choosing one of three reasons and sending it to the presenter
 * with the order number from the starting intent. The current reason text lives in oldTansport.
 * initView seeds it from the "transport" extra, and each option row overwrites it and moves the
 * check mark. The third option also opens a full-screen input dialog whose text becomes the
 * reason. btnTransport maps the stored reason back to an option index, and HuiTiao then either
 * sends the request or shows a prompt. The presenter reports back through cancelOrderSuccess,
 * cancelOrderFaild or tokenfailure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderCancelActivityView;
import cn.teldevio.tongchuanmei.util.ToastUtils;

import javax.inject.Inject;

public class ZhikuOrderCancelActivty extends BaseActivity  implements IZhikuOrderCancelActivityView {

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
    @Bind(R.id.ll_tansport_veryMuch)
    LinearLayout layoutTransportVeryMuch;
    @Bind(R.id.ll_tansport_bijiao)
    LinearLayout layoutTransportBijiao;
    @Bind(R.id.ll_tansport_yiban)
    LinearLayout layoutTransportYiban;
    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * Holds the text of the selected reason. After initView it is never null, because a missing or
     * empty extra is replaced with the first option's text.
     */
    private String oldTansport;

    /**
     * Read from the "orderNo" intent extra in initUI and sent with every cancel request; it is
     * null if that extra is absent.
     */
    String orderNo;
    Dialog alertDialog;

    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;
    @Inject
    UserHelper userHelper;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_cancel;
    }

    @OnClick(R.id.img_back)
    public void back(View v){
       this.finish();
    }


    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Must be read before any submit, since both HuiTiao and the dialog's submit handler pass
        // it to the presenter.
        orderNo=getIntent().getStringExtra("orderNo");
        text_title.setText(getString(R.string.zhiku_order_cancel_title));
        initView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, so the night-mode look is reapplied to the root view each time,
        // and the title is then forced back to white.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initView() {
        // If the extra is empty or missing, the first option is picked. Otherwise the extra is
        // matched against the three reason strings; a value that matches none shows no mark here
        // but is still kept as the reason.
        oldTansport = getIntent().getStringExtra("transport");
        if (TextUtils.isEmpty(oldTansport)) {
            ivListMarkMuch.setVisibility(View.VISIBLE);
            // For example, with no extra the reason becomes whatever tvJiaotongVery shows, so a
            // submit without touching the list sends that text.
            oldTansport = tvJiaotongVery.getText().toString();
        } else if (oldTansport.equals(getString(R.string.zhiku_order_cancel_reason))) {
            ivListMarkMuch.setVisibility(View.VISIBLE);
        } else if (oldTansport.equals(getString(R.string.zhiku_order_cancel_reason1))) {
            ivListMarkMore.setVisibility(View.VISIBLE);
        } else if(oldTansport.equals(getString(R.string.zhiku_order_cancel_other))) {
            ivListMarkYiban.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void toggleNightMode() {

    }
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attached after inject so the presenter can call back into this activity as an
        // IZhikuOrderCancelActivityView.
        zhiKuOrderPresenter.attachView(this);
    }




    /**
     * For id 0, id 1 or any other value, the reason is sent to the presenter. For id 2, the
     * free-text option, only a prompt dialog with a fixed message is shown, because that reason is
     * sent from the input dialog opened in btnThree.
     */
    public void HuiTiao(String oldTansport,int id){
        String reason=oldTansport;
        switch (id){
            case 2:
                reason = "请填写原因";
                DialogUtils.showDialog(this, reason);
                break;
            default:
                zhiKuOrderPresenter.notAcceptZhikuOrder(orderNo,reason);
                break;
        }
    }
    @OnClick(R.id.ll_tansport_veryMuch)
    void btnOne(){
        ivListMarkMuch.setVisibility(View.VISIBLE);
        ivListMarkMore.setVisibility(View.INVISIBLE);
        ivListMarkYiban.setVisibility(View.INVISIBLE);
        // trim keeps stray whitespace around the layout text out of the stored reason.
        oldTansport = tvJiaotongVery.getText().toString().trim();

    }
    @OnClick(R.id.ll_tansport_bijiao)
    void btnTwo(){
        ivListMarkMuch.setVisibility(View.INVISIBLE);
        ivListMarkMore.setVisibility(View.VISIBLE);
        ivListMarkYiban.setVisibility(View.INVISIBLE);
        oldTansport = tvJiaotongMore.getText().toString().trim();
    }
    @OnClick(R.id.ll_tansport_yiban)
    void btnThree(){
        ivListMarkMuch.setVisibility(View.INVISIBLE);
        ivListMarkMore.setVisibility(View.INVISIBLE);
        ivListMarkYiban.setVisibility(View.VISIBLE);
        oldTansport = tvJiaotongYiban.getText().toString().trim();
        // A new Dialog is created and assigned to alertDialog each time this row is tapped.
        showCommentPopupwindow();
    }
    @OnClick(R.id.tv_jiaotong_btn)
    void btnTransport(){
        // id stays 0 when the stored reason matches none of the three texts. After text is entered
        // in the dialog, for instance, oldTansport holds that text, so HuiTiao sends it directly.
        int id = 0;
        if (oldTansport.equals(tvJiaotongVery.getText())) {
            id = 0;
        } else if (oldTansport.equals(tvJiaotongMore.getText())) {
            id = 1;
        } else if (oldTansport.equals(tvJiaotongYiban.getText())) {
            id = 2;
        }
        HuiTiao(oldTansport, id);

    }

    @Override
    public void cancelOrderSuccess(String info) {
        // Hides the loading indicator, which only the dialog's submit path shows, then reports
        // success and closes the screen.
        dismissLoadingDialog();
        ToastUtils.toast(ZhikuOrderCancelActivty.this, "取消订单成功");
        finish();
    }

    @Override
    public void cancelOrderFaild(String info) {
        dismissLoadingDialog();
        // On failure the screen stays open, so the user can pick a reason and try again.
        ToastUtils.toast(ZhikuOrderCancelActivty.this, "取消订单失败");
    }

    @Override
    public void tokenfailure() {
        // When the presenter reports a token failure, the stored user data is cleared, the login
        // screen is opened and this screen is closed, in that order.
        userHelper.logoutClearUserInfo();
        ZhikuOrderCancelActivty.this.startActivity(new Intent(ZhikuOrderCancelActivty.this,
                LoginActivity.class));
        ZhikuOrderCancelActivty.this.finish();

    }


    /**
     * 选择更多以后弹出输入框，填写原因
     */
    private void showCommentPopupwindow() {

        // A fresh dialog is built on every call; its window content and layout attributes are set
        // after show.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);

        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        LinearLayout colinre = (LinearLayout) view.findViewById(R.id.colinre);
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);

        // Night mode is read from shared preferences, with "night_model_setting" as both file and
        // key and off as the default. It changes only the colors of the panel and the input field.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // Fills the screen in both directions and sits at the bottom, with a light 0.1 dim behind
        // it and the soft keyboard forced open. Assigning flags replaces any earlier window flags
        // with FLAG_DIM_BEHIND alone.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.dimAmount = 0.1f;

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));


        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; oldTansport keeps the third option's label that
                // btnThree stored.
                alertDialog.dismiss();

            }
        });

        //提交内容
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input closes the dialog and shows a content-empty message; nothing is
                // sent.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhikuOrderCancelActivty.this,getString(R.string.content_is_empty));
                } else {
                    // Input longer than 500 chars, that is 501 or more, also closes the dialog and
                    // shows a word-count message; exactly 500 is accepted.
                    if (editText.getText().toString().length()>500){
                        alertDialog.dismiss();
                        DialogUtils.showDialog(ZhikuOrderCancelActivty.this,getString(R.string.word_num_out));
                        return;
                    }
                    String reason = editText.getText().toString();
                    // The loading indicator shown here is hidden by cancelOrderSuccess or
                    // cancelOrderFaild, and the dialog stays open while the request runs. Storing
                    // the text in oldTansport means a later btnTransport finds no match and sends
                    // it again as id 0.
                    showLoadingDialog();
                    oldTansport = reason;
                    zhiKuOrderPresenter.notAcceptZhikuOrder(orderNo,reason);
                }
            }
        });


    }
}
