/*
 * Shows a username/password, QQ and WeChat login form while userHelper reports no login, and a
 * user card with a personal menu once it does. showState picks the panel and runs again on create,
 * resume, logout and token failure, so the screen follows the stored login state. Password login
 * goes straight to the presenter. QQ login gets an openid through qqLoginListener, and WeChat
 * login sends an auth request, then waits for a WXLoginMessage on EventBus and hands its code to
 * the presenter. Results come back through the ILoginActivityView callbacks at the bottom, where
 * getUserInfoSuccess stores the user and either finishes the page or redraws it.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.eventbus.TokenFailureHint;
import cn.teldevio.tongchuanmei.common.eventbus.WXLoginMessage;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatUserinfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ContentBean;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.InfoCenterActivity;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity;
import cn.teldevio.tongchuanmei.ui.login.ILoginActivityView;
import cn.teldevio.tongchuanmei.ui.myorder.MyOrderMenuActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity;
import cn.teldevio.tongchuanmei.view.guide.NewbieGuideManager;

import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 登录页，同时是主界面"我的"页 (extra isShowTitle=true)：未登录时显示账号密码、QQ、微信登录，
 * 登录后显示用户卡片和个人菜单。
 */
public class LoginActivity extends BaseActivity implements ILoginActivityView {

    /** 与 BindOnAccountActivity 相同的第三方登录 key */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /** UserLoginType of PostUserLogin: 2 QQ, 3 WeChat */
    private static final int LOGIN_TYPE_QQ = 2;
    private static final int LOGIN_TYPE_WECHAT = 3;
    /**
     * Request code for the profile page; onActivityResult refetches the user only when this code
     * comes back with result 3 while still logged in.
     */
    private static final int REQUEST_PERSONAL_DATA = 1;

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.ll_login) LinearLayout llLogin;
    @Bind(R.id.et_username) EditText etUsername;
    @Bind(R.id.et_password) EditText etPassword;
    @Bind(R.id.tv_login) TextView tvLogin;
    @Bind(R.id.tv_register) TextView tvRegister;
    @Bind(R.id.tv_forget) TextView tvForget;
    @Bind(R.id.tv_qq_login) TextView tvQqLogin;
    @Bind(R.id.tv_weixin_login) TextView tvWeixinLogin;
    @Bind(R.id.sv_mine) ScrollView svMine;
    @Bind(R.id.rl_user) RelativeLayout rlUser;
    @Bind(R.id.iv_user_head) ImageView ivUserHead;
    @Bind(R.id.tv_user_name) TextView tvUserName;
    @Bind(R.id.tv_user_signature) TextView tvUserSignature;
    @Bind(R.id.tv_collection) TextView tvCollection;
    @Bind(R.id.tv_subscription) TextView tvSubscription;
    @Bind(R.id.tv_baoliao) TextView tvBaoliao;
    @Bind(R.id.tv_info_center) TextView tvInfoCenter;
    @Bind(R.id.tv_invite) TextView tvInvite;
    @Bind(R.id.tv_my_order) TextView tvMyOrder;
    @Bind(R.id.tv_zhiku) TextView tvZhiku;
    @Bind(R.id.tv_dipei) TextView tvDipei;
    @Bind(R.id.tv_feedback) TextView tvFeedback;
    @Bind(R.id.tv_setting) TextView tvSetting;
    @Bind(R.id.tv_logout) TextView tvLogout;

    /**
     * Filled by component.inject in inject(); attachView runs right after it there and needs
     * mPresenter already set.
     */
    @Inject UserHelper userHelper;
    @Inject LoginActivityPresenterImpl mPresenter;
    @Inject Picasso picasso;
    @Inject DBHelper dbHelper;

    /** true: 作为主界面"我的"页嵌入 (无返回键) */
    private boolean isShowTitle;
    /** true: 从评论入口来，登录后返回 */
    private boolean isComment;
    /** 本页发起了微信授权，只在此时处理 WXLoginMessage (绑定页也监听它) */
    private boolean isWeChatLogin;

    /**
     * tencent drives QQ login and api sends WeChat auth requests and checks that the client is
     * installed; both are created in initUI before any click handler can reach them.
     */
    private Tencent tencent;
    private IWXAPI api;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
        // Attached right after injection so presenter callbacks have a view to call; onDestroy
        // detaches it.
        mPresenter.attachView(this);
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Registration is balanced by unregister in onDestroy; without it onWXLogin and
        // onTokenFailureHint never receive events.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // isShowTitle true hides the back button and, after a successful login, keeps this page
        // open and redraws it instead of finishing.
        isShowTitle = intent.getBooleanExtra("isShowTitle", false);
        isComment = intent.getBooleanExtra("comment", false);
        imgBack.setVisibility(isShowTitle ? View.GONE : View.VISIBLE);
        tencent = Tencent.createInstance(QQ_APP_ID, this);
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        api.registerApp(WECHAT_APP_ID);
        // 1: 资料页的登录已失效, 2: 留言/评论页的登录已失效
        if (intent.getIntExtra("token_failure", 0) > 0) {
            // Clears local login before the dialog so the showState call below draws the login
            // form rather than a stale user card.
            logoutLocal();
            DialogUtils.showDialog(this, getString(R.string.login_expired));
        } else if (isComment) {
            DialogUtils.showDialog(this, getString(R.string.news_comment));
        }
        showState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其它页面可能已登录或退出
        showState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        mPresenter.detachView();
    }

    /**
     * 按登录状态切换登录表单和个人菜单
     */
    private void showState() {
        if (userHelper.isLogin()) {
            llLogin.setVisibility(View.GONE);
            svMine.setVisibility(View.VISIBLE);
            textTitle.setText(getString(R.string.tab_mine));
            // getTcmUser may return null, which showUser handles with blank text and the default
            // head image.
            showUser(ClientApp.getInstance().getTcmUser());
            // The guide is shown only on the embedded page and only while
            // NewbieGuideManager.isNeverShowed reports it unseen, so later resumes do not show it
            // again.
            if (isShowTitle && NewbieGuideManager.isNeverShowed(this, 1)) {
                new NewbieGuideManager(this, 1).addViewZhiku(tvZhiku, NewbieGuideManager.SHAPE_RECT)
                        .addViewDipei(tvDipei, NewbieGuideManager.SHAPE_RECT).show();
            }
        } else {
            llLogin.setVisibility(View.VISIBLE);
            svMine.setVisibility(View.GONE);
            textTitle.setText(getString(R.string.login));
        }
    }

    /**
     * Fills the user card, using empty strings for a null nickname or signature and the default
     * head image when the user is null or its head URL is empty; Picasso also shows that image
     * while loading and on error.
     */
    private void showUser(UserInfo user) {
        if (user == null) {
            tvUserName.setText("");
            tvUserSignature.setText("");
            ivUserHead.setImageResource(R.mipmap.icon_default_personal_data_activity);
            return;
        }
        tvUserName.setText(user.getNickname() == null ? "" : user.getNickname());
        tvUserSignature.setText(user.signature == null ? "" : user.signature);
        if (TextUtils.isEmpty(user.getHeadimgurl())) {
            ivUserHead.setImageResource(R.mipmap.icon_default_personal_data_activity);
        } else {
            PicassoLoader.load(picasso, user.getHeadimgurl())
                    .placeholder(R.mipmap.icon_default_personal_data_activity)
                    .error(R.mipmap.icon_default_personal_data_activity)
                    .into(ivUserHead);
        }
    }

    /** 清除本地登录信息 (令牌、用户、专家标识) */
    private void logoutLocal() {
        // Undoes what getUserInfoSuccess stores: presenter logout, the app-held user, expert flag
        // set to false, expert code set to empty and push alias set to empty.
        mPresenter.logout();
        ClientApp.getInstance().clearLoginUser();
        SharePreferencesUtil.saveBoolean(this, Constant.IS_EXPERT_STR, Constant.IS_EXPERT_STR, false);
        SharePreferencesUtil.saveString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
        ClientApp.getInstance().setJpushAlias("");
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view holds focus, since the window token is taken from the focused
        // view.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnClick(R.id.img_back)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_login)
    void clickLogin() {
        // Both fields are trimmed and the name is checked first; for example a name of three
        // spaces with password "abc" trims to empty and stops at the name prompt without reaching
        // the presenter.
        String name = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_phone_email));
        } else if (TextUtils.isEmpty(password)) {
            DialogUtils.showDialog(this, getString(R.string.qing_shuru_mima));
        } else {
            hideKeyboard();
            mPresenter.login(name, password);
        }
    }

    @OnClick(R.id.tv_register)
    void clickRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.tv_forget)
    void clickForget() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        // Passes the trimmed username, possibly empty, under the key "extra".
        intent.putExtra("extra", etUsername.getText().toString().trim());
        startActivity(intent);
    }

    @OnClick(R.id.tv_qq_login)
    void clickQQLogin() {
        // Requests scope "all"; the outcome reaches qqLoginListener, either directly or through
        // Tencent.onActivityResultData in onActivityResult.
        tencent.login(this, "all", qqLoginListener);
    }

    @OnClick(R.id.tv_weixin_login)
    void clickWeixinLogin() {
        if (!api.isWXAppInstalled()) {
            DialogUtils.showDialog(this, getString(R.string.xzk_wechat_install_hint));
            return;
        }
        // The flag is set only after the install check passes, so an attempt that never starts
        // leaves onWXLogin ignoring messages.
        isWeChatLogin = true;
        SendAuth.Req req = new SendAuth.Req();
        // Asks for profile access with a fixed state string; the reply is expected as a
        // WXLoginMessage handled in onWXLogin.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * "我的"菜单
     */
    @OnClick({R.id.rl_user, R.id.tv_collection, R.id.tv_subscription, R.id.tv_baoliao, R.id.tv_info_center,
            R.id.tv_invite, R.id.tv_my_order, R.id.tv_zhiku, R.id.tv_dipei, R.id.tv_feedback, R.id.tv_setting,
            R.id.tv_logout})
    void clickMenu(View v) {
        // Most entries start their page directly; info center and orders go through the callbacks
        // with isPass true, while Zhiku and Dipei only query the presenter here, and their
        // navigation happens in the jumpZhiKu, jumpDiPei, refuse and showApp callbacks.
        switch (v.getId()) {
            case R.id.rl_user:
                startActivityForResult(new Intent(this, PersonalDataActivity.class), REQUEST_PERSONAL_DATA);
                break;
            case R.id.tv_collection:
                startActivity(new Intent(this, CollectionActivity.class));
                break;
            case R.id.tv_subscription:
                startActivity(new Intent(this, SubscriptionActivity.class));
                break;
            case R.id.tv_baoliao:
                startActivity(new Intent(this, BaoliaoActivity.class));
                break;
            case R.id.tv_info_center:
                jumpInfoCenter(true);
                break;
            case R.id.tv_invite:
                startActivity(new Intent(this, InviteShareActivity.class));
                break;
            case R.id.tv_my_order:
                jumpOrderManage(true);
                break;
            case R.id.tv_zhiku:
                mPresenter.queryZhiKuStatus();
                break;
            case R.id.tv_dipei:
                mPresenter.queryDiPeiStatus();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedBackListActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
            case R.id.tv_logout:
                // Order matters: local state is cleared first, home data is refreshed, then
                // showState sees no login and switches back to the form.
                logoutLocal();
                mainRefreshData();
                showState();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so a QQ login result reaches qqLoginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        // 资料页保存成功返回 3：刷新用户卡片
        if (requestCode == REQUEST_PERSONAL_DATA && resultCode == 3 && userHelper.isLogin()) {
            mPresenter.getUserInfo();
        }
    }

    /** 登录状态变化后刷新首页频道、清除同城缓存 */
    private void mainRefreshData() {
        // Runs after both login and logout, so subscribers to CategoryMessage and the cached area
        // rows follow every change of user.
        EventBus.getDefault().post(new CategoryMessage(true));
        dbHelper.deleteArea(-1L);
        dbHelper.deleteArea(-2L);
    }

    @Subscribe
    public void onTokenFailureHint(TokenFailureHint hint) {
        // TextUtils.isEmpty treats null as empty, so a hint without text shows nothing.
        if (!TextUtils.isEmpty(hint.getHint())) {
            DialogUtils.showDialog(this, hint.getHint());
        }
    }

    @Subscribe
    public void onWXLogin(WXLoginMessage message) {
        // Acts only when not logged in and this page started the request; clearing the flag first
        // means a second message for the same attempt is dropped. The message code is passed with
        // grant type authorization_code.
        if (!userHelper.isLogin() && isWeChatLogin) {
            isWeChatLogin = false;
            mPresenter.getWeChatToken(WECHAT_APP_ID, WECHAT_APP_SECRET, message.getCode(), "authorization_code");
        }
    }

    /**
     * Kept as a field so tencent.login and Tencent.onActivityResultData hand the SDK the same
     * listener.
     */
    private final IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                // The cast or getString throws when the response is not a JSONObject or has no
                // openid; any such exception becomes the load-fail dialog instead of a login call.
                String openId = ((JSONObject) response).getString("openid");
                // 按位置传给 PostUserLogin 的 OpenId, HeaderImgUrl, NickName, UserLoginType
                mPresenter.qqLogin(openId, "", "", LOGIN_TYPE_QQ);
            } catch (Exception e) {
                DialogUtils.showDialog(LoginActivity.this, getString(R.string.load_fail));
            }
        }

        @Override
        public void onError(UiError error) {
            DialogUtils.showDialog(LoginActivity.this, getString(R.string.load_fail));
        }

        @Override
        public void onCancel() {
            DialogUtils.showDialog(LoginActivity.this, getString(R.string.xzk_cancel));
        }
    };

    // ---------------------------------------------------------------- ILoginActivityView

    @Override
    public void loginSuccess() {
        // Refreshes home data, then fetches the full profile; login is complete only after
        // getUserInfoSuccess stores it.
        mainRefreshData();
        mPresenter.getUserInfo();
    }

    @Override
    public void loginFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Stores the user, the expert flag and the expert code (empty when expertId is null); the
        // push alias is built from userHelper.getUserId() after the user is saved.
        ClientApp.getInstance().saveLoginUser(userInfo);
        SharePreferencesUtil.saveBoolean(this, Constant.IS_EXPERT_STR, Constant.IS_EXPERT_STR, userInfo.isExpert());
        SharePreferencesUtil.saveString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode,
                userInfo.expertId == null ? "" : userInfo.expertId);
        ClientApp.getInstance().setJpushAlias(String.valueOf(userHelper.getUserId()));
        // Clears the password so it is not shown again if the form returns after a logout.
        etPassword.setText("");
        if (!isShowTitle) {
            // 单独打开的登录页 (评论、令牌失效等)：登录后回到原页面
            finish();
            return;
        }
        showState();
    }

    @Override
    public void weChatLogin(WeChatToken weChatTokenBean) {
        // A null token or a null access_token ends the WeChat flow with the load-fail dialog and
        // makes no further presenter call.
        if (weChatTokenBean == null || weChatTokenBean.access_token == null) {
            DialogUtils.showDialog(this, getString(R.string.load_fail));
            return;
        }
        // 服务接口的参数顺序是 (openid, access_token)
        mPresenter.weChatLogin(weChatTokenBean.openid, weChatTokenBean.access_token);
    }

    @Override
    public void getWeChatInfoSuccess(WeChatUserinfo weChatUserinfo) {
        // 与绑定页一致，用 openid 识别微信账号
        mPresenter.qqLogin(weChatUserinfo.openid, weChatUserinfo.headimgurl, weChatUserinfo.nickname,
                LOGIN_TYPE_WECHAT);
    }

    @Override
    public void getStatusFail(boolean isRegistered) {
        DialogUtils.showDialog(this, getString(R.string.load_fail));
    }

    @Override
    public void tokenFailure(String msg) {
        // Same local logout as the expired path in initUI, but the page stays open, redraws to the
        // login form and falls back to the login_expired text when msg is empty.
        logoutLocal();
        showState();
        DialogUtils.showDialog(this, TextUtils.isEmpty(msg) ? getString(R.string.login_expired) : msg);
    }

    @Override
    public void getDataFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void refuseZhiku(ContentBean contentBean) {
        // 申请被拒：带原申请内容重新填写
        Intent intent = new Intent(this, ZhiKuEngageActivity.class);
        // The ContentBean goes under the key "reason"; putExtra compiles only because ContentBean
        // is Serializable or Parcelable.
        intent.putExtra("reason", contentBean);
        startActivity(intent);
    }

    @Override
    public void refuseZhiku(String msg) {
        // Shows msg, then opens the Zhiku form with no prior content attached.
        DialogUtils.showDialog(this, msg);
        startActivity(new Intent(this, ZhiKuEngageActivity.class));
    }

    @Override
    public void refuseDipei() {
        Intent intent = new Intent(this, DiPeiServiceActivity.class);
        // Unlike jumpDiPei(true), which opens the same page without extras, this adds
        // isRefuse=true.
        intent.putExtra("isRefuse", true);
        startActivity(intent);
    }

    @Override
    public void jumpDiPei(boolean isPass) {
        // isPass true: 尚未申请 → 申请表；false: 已通过 → 地陪中心
        if (isPass) {
            startActivity(new Intent(this, DiPeiServiceActivity.class));
        } else {
            startActivity(new Intent(this, DipeiCenterActivity.class));
        }
    }

    @Override
    public void jumpZhiKu(boolean isPass) {
        // isPass true: 尚未申请 → 邀请码入驻；false: 已通过 → 专家主页
        if (isPass) {
            startActivity(new Intent(this, ZhikuInviteActivity.class));
        } else {
            Intent intent = new Intent(this, TestActivity.class);
            // Reads back the code getUserInfoSuccess saved; it is empty if expertId was null or
            // logoutLocal has cleared it.
            intent.putExtra("EmployeeCode", SharePreferencesUtil.getString(this, Constant.ExpertEmployeeCode,
                    Constant.ExpertEmployeeCode, ""));
            startActivity(intent);
        }
    }

    @Override
    public void jumpOrderManage(boolean isPass) {
        // isPass false does nothing.
        if (isPass) {
            startActivity(new Intent(this, MyOrderMenuActivity.class));
        }
    }

    @Override
    public void showAppZhiku() {
        DialogUtils.showDialog(this, getString(R.string.zhiku_apply_reviewing));
    }

    @Override
    public void showAppFuwu() {
        DialogUtils.showDialog(this, getString(R.string.dipei_apply_reviewing));
    }

    @Override
    public void jumpInfoCenter(boolean isPass) {
        // isPass false does nothing.
        if (isPass) {
            startActivity(new Intent(this, InfoCenterActivity.class));
        }
    }
}
