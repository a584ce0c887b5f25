/*
 * Shows one guide-booking order and lets the customer act on it according to its status string.
 * initUI takes a summary order from the "info" extra and asks the presenter for the full detail.
 * The detail callback fills the header and requests the list of guides who accepted. Either list
 * callback then calls showView(status), which picks the label and the stubs to inflate. For
 * statuses "1" and "2" the footer button validates the user form, then confirmOrder, prePay and
 * pay follow through presenter callbacks, and the payment result returns on mHandler. The fields
 * dipeiInfo, info, status, list and cardType are shared across these callbacks.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.DiPeiOrderTranslateAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.PayEntity;
import cn.teldevio.tongchuanmei.data.entity.PayResult;
import cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailInfo;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.question.imp.DipeiQuestionActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 订单详情
 */
public class DiPeiOrderDetailActivity2 extends BaseActivity implements View.OnClickListener, DiPeiOrderContract.IDiPeiOrderDetailView {


    /**
     * Filled by inject(), which also calls attachView, so the presenter's results arrive back
     * through the IDiPeiOrderDetailView callbacks below.
     */
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.relayout_wait)
    LinearLayout relayout_wait;       //待接单 布局

    private final int REQUEST_CODE_SERVER = 1;
    private final int REQUEST_CODE_CANCAL_ORDER = 2;

    @Bind(R.id.textview_orderNo)
    TextView textviewOrderNo;    //订单编号
    @Bind(R.id.textview_ordertype)
    TextView textviewOrdertype;  //订单类型


    @Bind(R.id.relayout_status)
    RelativeLayout relayoutStatus;     //点击“状态图标” 跳转至 订单状态流程页面

    @Bind(R.id.tv_address)
    TextView tvAddress;           //城市
    @Bind(R.id.tv_num)
    TextView tvNum;               //人数
    @Bind(R.id.tv_language)
    TextView tvLanguage;          //语言
    @Bind(R.id.tv_usercar)
    TextView tvUsercar;           //用车
    @Bind(R.id.tv_price)
    TextView tvPrice;             //预估总价


    @Bind(R.id.viewstub_listview)
    ViewStub viewstubListview;    //导入接单列表的ViewStub
    @Bind(R.id.viewstub_dipeiinfo)
    ViewStub viewstubDipeiinfo;   //导入地陪信息的ViewStub
    @Bind(R.id.viewstub_userinfo)
    ViewStub viewstubUserinfo;    //导入用户信息的ViewStub
    @Bind(R.id.viewstub_fee_detai)
    ViewStub viewstubFeeDetai;    //导入费用明细的ViewStub
    @Bind(R.id.viewstub_pay)
    ViewStub viewstubPay;         //导入地陪支付页面
    @Bind(R.id.viewstub_footer)
    ViewStub viewstubFooter;      //导入页面底部操作按钮


    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_note)
    TextView tv_note;
    @Bind(R.id.tv_update)
    TextView tv_update;        //等待地陪接单   接单更新数据


    //=========================用户填写信息 =================================
    private TextView textview_tgzc;
    private TextView textview_tgzc2;
    private TextView textview_help;   //帮助
    private TextView textview_help2;

    private EditText user_name;
    private EditText user_cardNo;
    private EditText user_phone;
    private EditText user_email;

    CheckBox cb_huzhao;
    CheckBox cb_idCard;
    /**
     * Passed to confirmOrder as cardType. The status "3" branch reads a licence type of "0" as
     * passport and shows ID card for any other value.
     */
    private final String CARD_TYPE_HUZ = "0";  //护照
    private final String CARD_TYPE_SFZ = "1";  //身份证


    //========================================
    private DipeiOrderEntity2.OrderInfo dipeiInfo;   //从上一页面传过来的 订单简单信息
    /**
     * Starts as the passed order's status and is replaced by the server's status once the detail
     * arrives. It drives showView, the footer button in onClick and the status page opened by
     * clickStatus.
     */
    String status;
    UserDiPeiOrderDetailInfo info; // 从服务器获取的 订单详细信息
    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Night mode is applied to the whole tree under ll_root, which holds every section inflated
     * below.
     */
    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // attachView has to run here, before initUI issues the first presenter request, so that
        // the result callbacks have a view to reach.
        activityComponent.inject(this);
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_order_detail_release;
    }

    @Override
    protected void initUI() {
        // Binding must come first, because the listener and the title below use the bound fields.
        // Without an "info" extra nothing is requested, and the page keeps its layout defaults.
        ButterKnife.bind(this);
        //=================阅读订单流程状态====================
        relayoutStatus.setOnClickListener(this);
        textTitle.setText(getString(R.string.zhiku_order_detail_title));
        textTitle.setTag(new Tag());
        dipeiInfo = (DipeiOrderEntity2.OrderInfo) getIntent().getSerializableExtra("info");
        if (dipeiInfo != null) {
            status = dipeiInfo.getStatus();
            getOrderDetail();
        }

    }


    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // The loading dialog opened here is dismissed in getUserOrderDetailFaild or in one of the
        // two translater-list callbacks, not in the detail-success callback.
        showLoadingDialog();
        diPeiOrderPresenter.getOrderDetail(dipeiInfo.getId());
    }

    /**
     * 获取地陪接单列表
     */
    private void getDiPeiOrderTranslater() {
        diPeiOrderPresenter.getDipeiTranslaterList(dipeiInfo.getId());
    }

    /**
     * The translater list is requested first and then the header is filled from the detail. The
     * sections below the header are not built here; they wait for the list callback to call
     * showView.
     */
    @Override
    public void getUserOrderDetailSuccess(UserDiPeiOrderDetailEntity entity) {
        //获取地陪接单列表
        getDiPeiOrderTranslater();
        //获取订单详情成功：显示页面
        info = entity.getInfo();
        if (info!=null){
            status = info.getStatus();
            textviewOrderNo.setText("订单号:" + info.getOrderNum());
            tvAddress.setText("地点:" + info.getCity());
            String isNight;
            // An isNight of "1" prints 晚上; any other value, including null, prints 白天. For
            // example, schedule "2019-05-01" with isNight "0" shows "日期:2019-05-01 白天".
            if ("1".equals(info.getIsNight())) {

                isNight = "晚上";
            } else {
                isNight = "白天";
            }
            tv_date.setText("日期:" + info.getSchedule() + " " + isNight);
            tvNum.setText("人数:男x" + info.getManCount() + ",女x" + info.getWomanCount());
            tvLanguage.setText("语言:" + info.getLanguage());
            String carSeat = info.getCarSeat();
            String s;
            // A seat code of "1" shows a 5-seat car; every other value, including null, shows 7
            // seats.
            if ("1".equals(carSeat)) {
                s = "5";
            } else {
                s = "7";
            }
            tvUsercar.setText("用车:" + s + "座");

            tv_note.setText("补充:" + convert(info.getNote()));
            tvPrice.setText("预估价:" + info.getPrice() + "元");
        }

    }
    /**
     * Returns "无" for a null or empty note so the label never reads "补充:null" or ends blank; any
     * other text is returned unchanged.
     */
    private String convert(String str){
        if (TextUtils.isEmpty(str)){
            return "无";
        }
        return str;
    }

    @Override
    public void getUserOrderDetailFaild(String resion) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "获取订单详情失败 ");
    }

    /**
     * Starts empty, so list.size() in showView and clickStatus is always safe. It is replaced only
     * by a non-empty server list, which means an empty response keeps whatever list was held
     * before.
     */
    List<TranslateInfo> list = new ArrayList<>();

    @Override
    public void getDiPeiOrderTranslaterSuccess(DiPeiOrderTranslaterInfoEntity entity) {
        // This callback ends the loading that getOrderDetail started, then renders the
        // status-dependent sections using the list just stored.
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "获取地陪接单列表成功");

        //接单列表
        if (entity.getData() != null) {
            List<TranslateInfo> lists = entity.getData().getList();
            if (lists != null && lists.size() > 0) {
                list = lists;
            }
        }
        showView(status);
    }

    @Override
    public void getDiPeiOrderTranslaterFaild(String entity) {
        // On failure the page still renders from the current status, with list still empty, so a
        // status "0" order shows the waiting layout.
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "获取地陪接单列表失败");
        showView(status);

    }

    /**
     * Confirmation is the first step of paying: the same order id is sent to prePay, and the
     * returned payment string goes to pay() in getPayInfoSuccess.
     */
    @Override
    public void confirmOrderSuccess(BaseEntity baseEntity) {
        //获取支付信息
        diPeiOrderPresenter.prePay(dipeiInfo.getId());
    }

    @Override
    public void confirmOrderFaild(String error) {
        DialogUtils.showDialog(this, " 确认订单失败");
    }

    @Override
    public void getPayInfoSuccess(PayEntity entity) {
        String payInfo = entity.getData();
        // An empty payment string only writes a log line; the user sees no message and stays on
        // this page.
        if (!TextUtils.isEmpty(payInfo)) {
            //调用支付
            pay(payInfo);
        } else {
            LogUtil.d("==========================支付信息为空，支付失败");
        }
    }

    @Override
    public void getPayInfoFaild(String error) {
        DialogUtils.showDialog(this, " 获取支付信息失败");
    }


    //============================支付宝============================

    private void pay(String payInfo) {
        final String orderInfo = payInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DiPeiOrderDetailActivity2.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs there. It does not check msg.what, so every message is treated as a
     * payment result.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功，跳转到支付完成页面
                startActivity(new Intent(DiPeiOrderDetailActivity2.this, DipeiPayComActivity.class));
                // After a successful payment this page is closed, so going back does not land on
                // the now outdated unpaid order.
                finish();
            } else {
                Toast.makeText(DiPeiOrderDetailActivity2.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    //==========================end 支付宝支付=========================


    /**
     * 展示页面
     *
     * @param status
     */
    private void showView(String status) {

        // Sets the progress label for statuses "0" to "5" and builds the lower sections. For
        // example, status "0" with two accepted guides shows "2人接单" and replaces the waiting
        // layout with the list, while status "3" shows "已付款" and calls showView(). Any non-blank
        // status other than "0" hides the waiting layout at the end, even one that matched no
        // case.
        switch (status) {
            case "0":
                //待接单 已接单人员数
                tv_update.setText("等待接单");
                if (list != null && list.size() > 0) {
                    tv_update.setText(list.size() + "人接单");
                    relayout_wait.setVisibility(View.GONE);
                    // inflate swaps the stub for its layout and returns that root, and the list
                    // view is looked up inside it.
                    View view_listview = viewstubListview.inflate();
                    ListView listview = (ListView) view_listview.findViewById(R.id.listView);
                    DiPeiOrderTranslateAdapter adapter = new DiPeiOrderTranslateAdapter(this, list, R.layout.activity_dipei_order_translate_list_item);
                    listview.setAdapter(adapter);
                    //点击条目 跳转至 接单人详情
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the chosen guide's detail with request code 200.
                            // onActivityResult closes this page whenever a child returns result
                            // code 200.
                            TranslateInfo info = (TranslateInfo) parent.getItemAtPosition((int) id);
                            String experId = info.getId();
                            startActivityForResult(new Intent(DiPeiOrderDetailActivity2.this, DiPeiExpertActivity.class)
                                    .putExtra("experId", experId)
                                    .putExtra("orderId", dipeiInfo.getId()), 200);
                        }
                    });
                } else {
                    relayout_wait.setVisibility(View.VISIBLE);
                }

                break;
            case "1":
                //支付定金
                tv_update.setText("待付款");
                showView();
                break;
            case "2":
                //确认接单
                tv_update.setText("待付款");
                showView();
                break;
            case "3":
                //支付完成
                tv_update.setText("已付款");
                showView();
                break;
            case "4":
                //已完成
                tv_update.setText("已完成");
                showView();
                break;
            case "5":
                //取消订单
                tv_update.setText("已取消");
                showView();
                break;
            default:
                break;
        }
        //==================非待接单状态：隐藏等待接单布局===================
        if (!StringUtils.isBlank(status) && (!"0".equals(status))) {
            relayout_wait.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until the server detail is stored in info. It then inflates the guide, user,
     * fee, pay and footer stubs and fills them, sets the user_* and cb_* fields that onClick and
     * checkUserInfo read, and finally reveals the controls that fit the current status.
     */
    private void showView() {
        if (info == null) {
            return;
        }


        // ====================地陪信息===========================
        View view_dipeiinfo = viewstubDipeiinfo.inflate();

        // relayout_update opens the translater list screen in onClick; statuses "3" and "4" make
        // it INVISIBLE below.
        RelativeLayout relayout_update = (RelativeLayout) view_dipeiinfo.findViewById(R.id.relayout_update);
        relayout_update.setOnClickListener(this);
        ImageView img_dipeiinfo_head = (ImageView) view_dipeiinfo.findViewById(R.id.img_dipeiinfo_head);
        PicassoLoader.loadImageCache(DiPeiOrderDetailActivity2.this, info.getGuidePortrait(), img_dipeiinfo_head, R.mipmap.ic_zhiku_default_avatar);
        TextView tv_dipeiinfo_name = (TextView) view_dipeiinfo.findViewById(R.id.tv_dipeiinfo_name);
        tv_dipeiinfo_name.setText(info.getGuideName());

        TextView tv_dipeiinfo_serLanguage = (TextView) view_dipeiinfo.findViewById(R.id.tv_dipeiinfo_serLanguage);
        tv_dipeiinfo_serLanguage.setText(info.getLanguage());
        TextView tv_dipeiinfo_serCity = (TextView) view_dipeiinfo.findViewById(R.id.tv_dipeiinfo_serCity);
        tv_dipeiinfo_serCity.setText(info.getGuideCitys());
        TextView tv_dipeiinfo_phone = (TextView) view_dipeiinfo.findViewById(R.id.tv_dipeiinfo_phone);
        tv_dipeiinfo_phone.setText(info.getGuidePhone());

        //===================用户信息=================================
        View view_userInfo = viewstubUserinfo.inflate();

        ImageView img_userinfo_head = (ImageView) view_userInfo.findViewById(R.id.img_userinfo_head);
        user_name = (EditText) view_userInfo.findViewById(R.id.et_userinfo_name);
        user_name.setText(info.getName());
        user_cardNo = (EditText) view_userInfo.findViewById(R.id.et_userinfo_cardno);
        user_cardNo.setText(info.getLicenseNum());
        user_phone = (EditText) view_userInfo.findViewById(R.id.et_userinfo_phone);
        user_phone.setText(info.getPhone());
        user_email = (EditText) view_userInfo.findViewById(R.id.et_userinfo_email);
        user_email.setText(info.getEMail());

        //证件类型
        cb_huzhao = (CheckBox) view_userInfo.findViewById(R.id.cb_huzhao);
        cb_huzhao.setOnClickListener(this);

        cb_idCard = (CheckBox) view_userInfo.findViewById(R.id.cb_idCard);
        cb_idCard.setOnClickListener(this);


        // The user avatar uses the order's portrait when it is non-empty; otherwise it falls back
        // to the head image of the logged-in user held by ClientApp.
        UserInfo userinfo = ClientApp.getInstance().getTcmUser();
        if (!TextUtils.isEmpty(info.getPortrait())) {
            //若订单详情中 存在 用户头像
            PicassoLoader.loadImageCache(DiPeiOrderDetailActivity2.this, info.getPortrait(), img_userinfo_head, R.mipmap.ic_zhiku_default_avatar);

        } else {
            PicassoLoader.loadImageCache(DiPeiOrderDetailActivity2.this, userinfo.getHeadimgurl(), img_userinfo_head, R.mipmap.ic_zhiku_default_avatar);
        }

        //=================费用明细===========================
        View view_feeDetail = viewstubFeeDetai.inflate();
        TextView tv_price1 = (TextView) view_feeDetail.findViewById(R.id.tv_price1);
        tv_price1.setText(info.getTranslatorPrice() + "元");
        TextView tv_price2 = (TextView) view_feeDetail.findViewById(R.id.tv_price2);
        tv_price2.setText(info.getCarPrice() + "元");
        TextView tv_total = (TextView) view_feeDetail.findViewById(R.id.tv_total);
        tv_total.setText(info.getPrice() + "元");

        //===================支付信息===========================
        View view_pay = viewstubPay.inflate();
        // ======================底部=============================
        View view_footer = viewstubFooter.inflate();
        textview_tgzc = (TextView) view_footer.findViewById(R.id.textview_tgzc);
        textview_tgzc2 = (TextView) view_footer.findViewById(R.id.textview_tgzc2);

        textview_help = (TextView) view_footer.findViewById(R.id.textview_help);
        textview_help2 = (TextView) view_footer.findViewById(R.id.textview_help2);
        TextView textview_finish_help2 = (TextView) view_footer.findViewById(R.id.textview_finish_help2);

        TextView textview_comment = (TextView) view_footer.findViewById(R.id.textview_comment); //为地陪 评价

        textview_tgzc.setOnClickListener(this);
        textview_tgzc2.setOnClickListener(this);
        textview_help.setOnClickListener(this);
        textview_help2.setOnClickListener(this);
        textview_finish_help2.setOnClickListener(this);
        textview_comment.setOnClickListener(this);


        // Runs after every stub is inflated, so the night-mode pass over ll_root also reaches the
        // views just added.
        changeNightMode(ll_root);

        switch (status) {
            // Unpaid states: shows the pay button, the card-type chooser and the pay-type row. The
            // form stays editable so checkUserInfo can read what the user typed.
            case "1":
            case "2":
                //支付定金 确认接单
                LinearLayout ll_needpay = (LinearLayout) view_footer.findViewById(R.id.ll_needpay);
                TextView tv_pay = (TextView) view_footer.findViewById(R.id.textview_jiedan);
                tv_pay.setOnClickListener(this);
                ll_needpay.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_pay.setTag(new Tag());
                tv_pay.setTextColor(0xFFFFFFFF);
                //==============显示业务协助--提供信息选择证件类型======================================
                LinearLayout ll_card_type = (LinearLayout) view_userInfo.findViewById(R.id.ll_card_type);
                ll_card_type.setVisibility(View.VISIBLE);

                LinearLayout ll_show_payType = (LinearLayout) view_pay.findViewById(R.id.ll_show_payType);
                ll_show_payType.setVisibility(View.VISIBLE);
                break;
            // Paid state: locks the form, hides the guide-change row and shows a cancel button.
            // The card-type chooser is replaced by a read-only label derived from the order's
            // licence type.
            case "3":
                //支付定金完成
                setUserViewEnable();  // 不可编辑
                relayout_update.setVisibility(View.INVISIBLE);
                LinearLayout ll_payed = (LinearLayout) view_footer.findViewById(R.id.ll_payed);
                ll_payed.setVisibility(View.VISIBLE);
                //=====================支付信息===============================================
                LinearLayout ll_show_payType1 = (LinearLayout) view_pay.findViewById(R.id.ll_show_payType);
                ll_show_payType1.setVisibility(View.VISIBLE);


                TextView tv_quxiao = (TextView) view_footer.findViewById(R.id.textview_quxiao);
                tv_quxiao.setVisibility(View.VISIBLE);
                tv_quxiao.setText("取消预约");
                tv_quxiao.setTextColor(0xFFFFFFFF);
                tv_quxiao.setOnClickListener(this);


                TextView tv_show_cardType = (TextView) view_userInfo.findViewById(R.id.tv_show_cardType);
                tv_show_cardType.setVisibility(View.VISIBLE);
                tv_show_cardType.setText(TextUtils.equals("0", info.getLicenseType()) ? "护照" : "身份证");


                LinearLayout ll_card_type2 = (LinearLayout) view_userInfo.findViewById(R.id.ll_card_type);
                ll_card_type2.setVisibility(View.GONE);

                break;
            // Completed state: shows the pay-type row, the read-only card-type label and the
            // comment section, and wires the finish-help link. The guide-change row is hidden.
            case "4":
                LinearLayout ll_show_payType2 = (LinearLayout) view_pay.findViewById(R.id.ll_show_payType);
                ll_show_payType2.setVisibility(View.VISIBLE);


                LinearLayout ll_finish = (LinearLayout) view_footer.findViewById(R.id.ll_finish);
                ll_finish.setVisibility(View.GONE);
                TextView finish_help = (TextView) view_footer.findViewById(R.id.textview_finish_help);
                finish_help.setOnClickListener(this);
                TextView tv_show_cardType2 = (TextView) view_userInfo.findViewById(R.id.tv_show_cardType);
                tv_show_cardType2.setVisibility(View.VISIBLE);
                relayout_update.setVisibility(View.INVISIBLE);
                //----------------已完成------------------
                LinearLayout ll_finish_comment = (LinearLayout) view_footer.findViewById(R.id.ll_finish_comment);
                ll_finish_comment.setVisibility(View.VISIBLE);
                break;
            case "0":
                break;
            case "5":
                break;
            default:
                break;
        }

    }

    /**
     * Disables only the four text fields; the card-type checkboxes sit inside ll_card_type, which
     * the same branch hides.
     */
    private void setUserViewEnable() {
        user_name.setEnabled(false);
        user_cardNo.setEnabled(false);
        user_phone.setEnabled(false);
        user_email.setEnabled(false);
    }


    //=========================Click Listener==============================


    @Override
    public void onClick(View v) {
        // Single dispatch point for every view whose listener was set to this activity in initUI
        // or showView(); the back image is handled separately by onClickBack.
        switch (v.getId()) {
            case R.id.textview_quxiao:
                //取消预约 :跳转至取消订单页面
                startActivityForResult(new Intent(this, DipeiOrderCancelActivity2.class)
                        .putExtra("orderId", info.getId()), 2);

                break;
            // The two checkboxes act as a radio pair: both are cleared, then the tapped one is
            // checked and its code is stored. cardType stays null until one is tapped, and
            // checkUserInfo rejects a null cardType.
            case R.id.cb_huzhao:
                reCheckBOxStatus();
                cb_huzhao.setChecked(true);
                cardType = CARD_TYPE_HUZ;
                break;
            case R.id.cb_idCard:
                reCheckBOxStatus();
                cb_idCard.setChecked(true);
                cardType = CARD_TYPE_SFZ;
                break;
            case R.id.textview_jiedan:
                // The pay button only acts for statuses "1" and "2"; in any other status a tap
                // does nothing.
                switch (status) {
                    case "1":
                    case "2":
                        if (checkUserInfo()) {
                            //信息不为空 确认订单 请求服务器接口
                            String orderId = dipeiInfo.getId();
                            String name = StringUtils.getViewValue(user_name);
                            String cardNo = StringUtils.getViewValue(user_cardNo);
                            String email = StringUtils.getViewValue(user_email);
                            String phone = StringUtils.getViewValue(user_phone);
                            diPeiOrderPresenter.confirmOrder(orderId, name, cardType, cardNo, phone, email);
                        }
                        break;
                }


                break;
            // Sends the summary order to the translater list with REQUEST_CODE_SERVER; its reply
            // is read in onActivityResult.
            case R.id.relayout_update:     //点击此区域  跳转到地陪接单列表页面
                Intent intent = new Intent(DiPeiOrderDetailActivity2.this, DiPeiTranslaterListActivity.class);
                intent.putExtra("info", dipeiInfo);     //传订单信息对象
                startActivityForResult(intent, REQUEST_CODE_SERVER);

                break;
            case R.id.textview_tgzc:
            case R.id.textview_tgzc2:
                startActivity(new Intent(DiPeiOrderDetailActivity2.this, TuiDingActivity.class).putExtra("FLAG", 1));
                break;

            case R.id.textview_help:      //底部   【帮助】
            case R.id.textview_help2:     //底部区域2  【帮助】
            case R.id.textview_finish_help:
            case R.id.textview_finish_help2:
                //跳转到 问题反馈 页面
                startActivity(new Intent(DiPeiOrderDetailActivity2.this, DipeiQuestionActivity.class)
                        .putExtra("orderId", dipeiInfo.getId()) );
                break;
            case R.id.textview_comment:     //地陪 评价
                //跳转到评价页面
                startActivityForResult(new Intent(this, DipeiExpertCommentActivity.class)
                        .putExtra("info", info)
                        .putExtra("orderNo", info.getId()), 100);
                break;

            case R.id.relayout_status:
                clickStatus(status);
                break;
            default:
                break;
        }

    }

    private String cardType;

    /**
     * Returns false without a message when the user form has not been inflated yet, because the
     * fields are still null. Otherwise it checks name, card type, card number, phone and email in
     * that order and shows a dialog for the first one that is empty. For example, a filled name
     * with no card type picked prompts "请选择证件类型".
     */
    private boolean checkUserInfo() {
        boolean flag = false;
        if (null != user_cardNo && null != user_name && null != user_email && null != user_phone) {
            String name = StringUtils.getViewValue(user_name);
            String cardNo = StringUtils.getViewValue(user_cardNo);
            String email = StringUtils.getViewValue(user_email);
            String phone = StringUtils.getViewValue(user_phone);
            if (TextUtils.isEmpty(name)) {
                DialogUtils.showDialog(DiPeiOrderDetailActivity2.this, "请输入姓名");
            } else if (TextUtils.isEmpty(cardType)) {
                DialogUtils.showDialog(DiPeiOrderDetailActivity2.this, "请选择证件类型");
            } else if (TextUtils.isEmpty(cardNo)) {
                DialogUtils.showDialog(DiPeiOrderDetailActivity2.this, "请输入证件号");
            } else if (TextUtils.isEmpty(phone)) {
                DialogUtils.showDialog(DiPeiOrderDetailActivity2.this, "请输入手机号码");
            } else if (TextUtils.isEmpty(email)) {
                DialogUtils.showDialog(DiPeiOrderDetailActivity2.this, "请输入邮件");
            } else {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * 证件类型选择
     */
    private void reCheckBOxStatus() {
        cb_huzhao.setChecked(false);
        cb_idCard.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning result code 200 closes this page, whichever request started it.
        if (resultCode == 200) {
            finish();
        }

        switch (requestCode) {
            case REQUEST_CODE_SERVER:
                if (data != null){
                    // The translater chosen on the list screen comes back as the "data" extra.
                    TranslateInfo serializableExtra = (TranslateInfo) data.getSerializableExtra("data");

                }
                break;
            default:
                break;
        }
    }


    //点击“状态图标”  事件
    private void clickStatus(final String status) {
        if (info == null) {
            return;
        }

        startActivity(new Intent(DiPeiOrderDetailActivity2.this, DiPeiOrderStatusReleaseActivity.class)
                .putExtra("status", status)
                .putExtra("orderId", info.getId())
                .putExtra("num", list.size()));
    }


    //销毁资源
    @Override
    protected void onDestroy() {
        // Views are released before the superclass tears the activity down, matching the
        // ButterKnife.bind call in initUI.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * An expired token opens the login screen on top of this page; this activity itself is not
     * finished.
     */
    @Override
    public void tokenFailure(String tokenFailure) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        this.finish();
    }

}
