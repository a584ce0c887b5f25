/*
 * Shows the detail of one local-guide order and lets the user accept it. initUI binds the views,
 * reads the order and an accepted flag from the launching intent, and asks the injected presenter
 * for the detail; the presenter answers through the IOrderDetailView callbacks. On success the
 * text fields are filled, showView() inflates the user, fee and footer stubs, and showView(status)
 * then sets visibility and labels for the order status. Accepting goes through the presenter as
 * well, and on success the new accepted flag is returned to the caller with result code 1.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailInfo;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderStatusReleaseActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderContract;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import java.util.List;

import javax.inject.Inject;

/**
 * 地陪 订单详情
 */

public class DiPeiOrderDetailActivity extends BaseActivity implements MyOrderContract.IOrderDetailView {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.textview_orderNo)
    TextView textviewOrderNo;
    //类型
    @Bind(R.id.textview_ordertype)
    TextView textviewOrdertype;
    //城市
    @Bind(R.id.textview_city)
    TextView textviewCity;
    @Bind(R.id.img_right)
    ImageView imgRight;
    //状态
    @Bind(R.id.textview_status)
    TextView textviewStatus;
    //日期
    @Bind(R.id.textview_date)
    TextView textviewDate;
    //要求人数
    @Bind(R.id.textview_num)
    TextView textviewNum;
    //语言
    @Bind(R.id.textview_language)
    TextView textviewLanguage;
    //用车
    @Bind(R.id.textview_car_num)
    TextView textviewCarNum;
    //补充
    @Bind(R.id.textview_supplement)
    TextView textviewSupplement;
    //接单
    @Bind(R.id.textview_jiedan)
    TextView textviewJiedan;
    @Bind(R.id.textview_jiedan_show)
    TextView textview_jiedan_show;
    @Bind(R.id.text_yuyue_title)
    TextView textview_yuyue_title;
    @Bind(R.id.text_price_yugu)
    TextView textview_price_yugu;
    @Bind(R.id.textview_queren_show)
    TextView textview_queren_show;
    //用户信息及电话
    @Bind(R.id.viewstub_userinfo)
    ViewStub viewstubUserinfo;
    //费用详情
    @Bind(R.id.viewstub_fee)
    ViewStub viewstubFeeDetai;
    //底部取消订单布局
    @Bind(R.id.viewstub_footer)
    ViewStub viewstubFooter;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Inject
    MyOrderPresenterImpl mPresenter;
    /**
     * info holds the detail returned by the presenter and stays null until
     * getUserOrderDetailSuccess runs; clickStatus reads its id.
     */
    UserDiPeiOrderDetailInfo info;
    String status;
    List<TranslateInfo> list;
    CheckBox cb_huzhao;
    CheckBox cb_idCard;
    private String cardType;
    /**
     * These views exist only after showView() has inflated the stubs; showView(status) relies on
     * mRlContact and mCancel for statuses 4 and 5.
     */
    private RelativeLayout mRlContact;
    private TextView mNeedHelp;
    private TextView mCancel;
    private TextView user_name;
    private TextView user_phone;
    private TextView user_email;
    private TextView user_cardNo;
    private DipeiOrderEntity2.OrderInfo dipeiInfo;
    /**
     * The taked extra from the intent: "0" lets the accept button call the presenter, while "1"
     * switches the status labels to the accepted text.
     */
    private String mTaked;
    private final int REQUEST_CODE_SERVER = 1;
    private final int REQUEST_CODE_CANCAL_ORDER = 2;
    private final String CARD_TYPE_HUZ = "0";
    private final String CARD_TYPE_SFZ = "1";

    @Override
    protected void toggleNightMode() {
        // mLl is the root layout, so the night mode change starts from it and covers the whole
        // screen.
        changeNightMode(mLl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The component fills the presenter field, so attachView can only run after inject; before
        // that mPresenter is null.
        activityComponent.inject(this);
        mPresenter.attachView(this);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_order_detail;
    }

    @Override
    protected void initUI() {
        // Binding comes first because every @Bind field is null until the binder runs.
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.zhiku_order_detail_title));
        textTitle.setTag(new Tag());

        textviewJiedan.setTag(new Tag());

        // Both extras are read as Serializable. If info is missing, no detail is requested and the
        // screen keeps its layout defaults.
        dipeiInfo = (DipeiOrderEntity2.OrderInfo) getIntent().getSerializableExtra("info");
        mTaked = (String) getIntent().getSerializableExtra("taked");
        if (dipeiInfo != null) {
            dipeiInfo.getStatus();
            getOrderDetail();
            textTitle.bringToFront();
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // The presenter reports back through getUserOrderDetailSuccess, getUserOrderDetailFaild or
        // tokenFailure.
        mPresenter.getOrderDetail(dipeiInfo.getId());
    }

    /**
     * 不同状态下不同的界面
     */
    private void showView(String status) {
        // Statuses are string codes, and a value that matches no case leaves only the check below
        // the switch to act. For "0" the labels depend on mTaked: "1" sets both to the accepted
        // text, "0" shows the waiting text, and any other value leaves both texts unchanged.
        switch (status) {
            case "0":
                if ("1".equals(mTaked)) {
                    textviewJiedan.setText(R.string.dipei_order_accept);
                    textviewStatus.setText(R.string.dipei_order_accept);
                } else if ("0".equals(mTaked)) {
                    textviewStatus.setText(R.string.dipei_order_wait);
                }
                textviewStatus.setVisibility(View.VISIBLE);
                textviewJiedan.setVisibility(View.VISIBLE);
                textview_jiedan_show.setVisibility(View.GONE);
                // Calling setVisibility on a stub that showView() has already inflated acts on the
                // inflated layout, so these lines hide the fee, user and footer sections.
                viewstubFeeDetai.setVisibility(View.GONE);
                viewstubUserinfo.setVisibility(View.GONE);
                viewstubFooter.setVisibility(View.GONE);
                break;
            case "1":
                textviewStatus.setVisibility(View.VISIBLE);
                textview_yuyue_title.setText("标题");
                textview_queren_show.setVisibility(View.VISIBLE);
                viewstubFeeDetai.setVisibility(View.GONE);
                viewstubUserinfo.setVisibility(View.GONE);
                viewstubFooter.setVisibility(View.GONE);
                break;
            case "2":
                textviewStatus.setVisibility(View.VISIBLE);
                textviewJiedan.setVisibility(View.GONE);
                textview_jiedan_show.setVisibility(View.VISIBLE);
                break;
            case "3":
                textviewStatus.setText(R.string.myoder_wait_server);
                break;
            case "4"://已经完成订单
            case "5":
                // Statuses 4 and 5 use views found in showView(), so this branch needs that method
                // to have run first, which getUserOrderDetailSuccess ensures.
                mRlContact.setVisibility(View.GONE);
                textviewStatus.setText(R.string.dipeiorder_finish);
                mCancel.setVisibility(View.GONE);
                break;
            case "999":
                viewstubFeeDetai.setVisibility(View.GONE);
                break;

        }
        //如果不是未接单,设置抢单显示为已抢单
        if (!StringUtils.isBlank(status) && !"0".equals(status)) {
            textviewStatus.setVisibility(View.VISIBLE);
            textviewJiedan.setVisibility(View.GONE);
        }
    }

    private void showView() {
        // A ViewStub can be inflated only once, so this runs once per screen. Later code uses the
        // views kept in fields here.
        View view_userInfo = viewstubUserinfo.inflate();
        CircleImageView img_userinfo_head = (CircleImageView) view_userInfo.findViewById(R.id.img_userinfo_head);
        user_name = (TextView) view_userInfo.findViewById(R.id.et_userinfo_name);
        user_name.setText(info.getName());
        mRlContact = (RelativeLayout) view_userInfo.findViewById(R.id.rl_contact);
        user_phone = (TextView) view_userInfo.findViewById(R.id.et_userinfo_phone);
        user_phone.setText(info.getPhone());
        PicassoLoader.loadImageCache(this, info.getPortrait(), img_userinfo_head, R.mipmap.ic_zhiku_default_avatar);

        View view_feeDetail = viewstubFeeDetai.inflate();
        TextView tv_price1 = (TextView) view_feeDetail.findViewById(R.id.tv_price1);
        tv_price1.setText(info.getTranslatorPrice());
        TextView tv_price2 = (TextView) view_feeDetail.findViewById(R.id.tv_price2);
        tv_price2.setText(info.getCarPrice());
        TextView tv_total = (TextView) view_feeDetail.findViewById(R.id.tv_total);
        // The total is the sum of the two parsed prices; for example, "200" and "150" give 350.0,
        // which String.valueOf shows as "350.0".
        double total = StringUtils.paseDouble(info.getTranslatorPrice()) + StringUtils.paseDouble(info.getCarPrice());
        tv_total.setText(String.valueOf(total));

        View view_footer = viewstubFooter.inflate();
        mCancel = (TextView) view_footer.findViewById(R.id.text_cancel_order);
        mNeedHelp = (TextView) view_footer.findViewById(R.id.text_need_help);
    }

    @OnClick({R.id.img_back, R.id.textview_jiedan})
    public void onClick(View v) {
        // The back image and the accept text share this handler, so the id decides the action.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.textview_jiedan:
                // Only a taked value of "0" sends the accept request. "1" or a missing extra shows
                // the already-accepted dialog instead.
                if ("0".equals(mTaked)) {
                    mPresenter.acceptOrder(dipeiInfo.getId());
                } else {
                    DialogUtils.showDialog(this, getString(R.string.dipei_order_hans_accept));
                }
                break;
        }

    }

    /**
     * 点击不同的状态下，进入不同的界面
     */
    private void clickStatus(String status) {
        // Opens the status release screen with the given status and the order id from info, so
        // info must already be loaded.
        startActivity(new Intent(this, DiPeiOrderStatusReleaseActivity.class).putExtra("status", status).putExtra("orderId", info.getId()));
    }

    private void reCheckBOxStatus() {
        cb_huzhao.setChecked(false);
        cb_idCard.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears all bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    @Override
    public void tokenFailure(String tokenFailure) {
        // When the token is rejected, the login screen opens and this screen closes.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void getUserOrderDetailSuccess(UserDiPeiOrderDetailEntity entity) {
        // A null info skips all display, leaving the layout defaults in place and the stubs
        // uninflated.
        info = entity.getInfo();
        if (info != null) {
            String status = info.getStatus();
            this.status = status;
            textviewOrderNo.setText("订单号: " + info.getOrderNum());
            textviewOrdertype.setText(info.getCity());
            String isNigt;
            // Only an isNight of "1" shows as evening; any other value, null included, shows as
            // daytime.
            if ("1".equals(info.getIsNight())) {
                isNigt = "晚上";
            } else {
                isNigt = "白天";
            }
            textviewDate.setText("日期: " + info.getSchedule() + " " + isNigt);
            textviewCity.setText("城市: " + info.getCity());
            textviewNum.setText("人数: 男x " + info.getManCount() + ", 女x" + info.getWomanCount());
            textviewLanguage.setText("语言: " + info.getLanguage());
            String carSeat = info.getCarSeat();
            // carSeat "0" means no car, "1" a five-seat car, and any other value a seven-seat car;
            // for example, "2" shows 7座.
            if ("0".equals(carSeat)) {
                textviewCarNum.setText("用车:  无");
            } else {
                String carSeatNum = "1".equals(carSeat) ? "5" : "7";
                textviewCarNum.setText("用车: " + carSeatNum + "座");
            }
            textviewSupplement.setText("补充: " + convert(info.getNote()));
            textview_price_yugu.setText("预估价: " + info.getPrice() + "元");

            // The stubs must be inflated before showView(status), because statuses 4 and 5 use
            // views found during inflation.
            showView();

            showView(status);

        }

    }

    private String convert(String str) {
        // Null or empty notes show 无, so the label never ends in a blank value.
        return TextUtils.isEmpty(str) ? "无" : str;
    }


    @Override
    public void getUserOrderDetailFaild(String resion) {
        // The reason passed in is not shown; the dialog always uses the fixed message.
        DialogUtils.showDialog(this, "获取订单详情失败 ");
    }

    @Override
    public void getDiPeiOrderTranslaterSuccess(DiPeiOrderTranslaterInfoEntity entity) {

    }

    @Override
    public void getDiPeiOrderTranslaterFaild(String entity) {

    }

    @Override
    public void acceptOrderFaild(String reason) {
        DialogUtils.showDialog(this, reason);
    }

    @Override
    public void acceptOrderSuccess() {
        // Besides updating the labels, this returns result code 1 with taked set to "1", so the
        // calling screen learns the order is now accepted.
        DialogUtils.showDialog(this, "接单成功 ");
        textviewJiedan.setText(R.string.dipei_order_accept);
        textviewStatus.setText(R.string.dipei_order_accept);
        setResult(1, getIntent().putExtra("taked", "1"));
    }
}
