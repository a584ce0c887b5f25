/*
 * Shows whether QQ and WeChat accounts are bound to the signed-in user, and lets the user bind or
 * unbind each one. The starting states come from the launching intent and are drawn by setQQShow
 * and setWeChatShow; after each successful change they are replaced by fresh user info. Binding QQ
 * runs the QQ SDK login and passes the returned openid to the presenter. Binding WeChat sends an
 * auth request, waits for a WXLoginMessage on EventBus, trades its code for a token through the
 * presenter, and then binds the openid. Leaving through the toolbar hands the current states back
 * to the caller as the activity result.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.WXLoginMessage;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.BindOnAccountActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IBindOnAccountActivityView;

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

public class BindOnAccountActivity extends BaseActivity implements IBindOnAccountActivityView {
    @Inject
    BindOnAccountActivityPresenterImpl bindOnAccountActivityPresenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.iv_qq_show)
    ImageView ivQqShow;
    @Bind(R.id.tv_qq_bind_state)
    TextView tvQqBindState;//QQ 绑定状态
    @Bind(R.id.rl)
    LinearLayout ll;
    @Inject
    UserHelper userHelper;
    @Bind(R.id.iv_wechat_show)
    ImageView ivWechatShow;
    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * 微信登录
     */
    public IWXAPI api;
    @Bind(R.id.tv_wechat_bind_state)
    TextView tvWechatBindState;

    /**
     * Finishes without setting a result, so the caller gets no updated bind states from this path.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    private Tencent tencent;
    /**
     * Bind state codes as the click handlers read them: 0 means unbound and a click starts a bind,
     * and 1 means bound and a click starts an unbind. Any other value is drawn as bound, but a
     * click does nothing.
     */
    private int qqState;
    private int weChatState;


    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come first, so that the presenter field is set before attachView hands it
        // this view.
        activityComponent.inject(this);
        this.bindOnAccountActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bind_on_account;
    }

    @Override
    protected void initUI() {

        ButterKnife.bind(this);

        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors setup: the views are unbound, the presenter is detached from this view,
        // and the EventBus subscription made in onCreate is removed.
        super.onDestroy();
        ButterKnife.unbind(this);
        this.bindOnAccountActivityPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The title color is set after changeNightMode, so it stays opaque white (ARGB 0xFFFFFFFF)
        // whatever that call applies to the layout.
        changeNightMode(ll);
        text_title.setTextColor(0xFFFFFFFF);
    }

    private void initTitle() {
        text_title.setText(getString(R.string.xzk_social_account_binding));
        
        // The toolbar's navigation button goes through bindFinish, so the caller receives the
        // current states, unlike img_back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindFinish();
            }
        });

        //QQ登录
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        //微信登录
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // registerApp uses the same app id as createWXAPI. Both SDK clients must exist before a
        // bind button is clicked, because the click handlers use tencent and api directly.
        api.registerApp("YOUR_WECHAT_APP_ID");
        setStateView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here lets onNotificationForWXBind receive the WXLoginMessage that carries
        // the WeChat auth code.
        EventBus.getDefault().register(this);


    }

    /**
     * Set while a WeChat token request is outstanding, so repeated WXLoginMessage events do not
     * start a second request. weChatLogin clears it only when the token response has an
     * access_token.
     */
    private boolean wechatcode = false;

    @Subscribe
    public void onNotificationForWXBind(WXLoginMessage event) {

        // Events are ignored when no user is logged in, since there is no account to bind the
        // WeChat identity to.
        if (userHelper.isLogin() && !wechatcode) {
            wechatcode = true;
            // The auth code from the event is exchanged for a token with the authorization_code
            // grant, and the token comes back through weChatLogin.
            bindOnAccountActivityPresenter.getWeChatToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", event.getCode(), "authorization_code");
        }
    }


    private void setStateView() {
        Intent intent = getIntent();
        // A missing extra defaults to 4. setQQShow and setWeChatShow draw 4 as bound, while the
        // click handlers act only on 0 or 1.
        qqState = intent.getIntExtra("QQState", 4);
        weChatState = intent.getIntExtra("WXState", 4);
        setQQShow(qqState);
        setWeChatShow(weChatState);

    }

    /**
     * 返回按钮点击，返回并传入当前的 QQ 微信 绑定状态
     */
    private void bindFinish() {
        Intent intent = new Intent();
        intent.putExtra("WXState", weChatState);
        intent.putExtra("QQState", qqState);
        // Result code 4 carries both states under the same QQState and WXState keys that
        // setStateView reads.
        setResult(4, intent);
        finish();
    }

    @Override
    public void showError(String message) {
        DialogUtils.showDialog(this, message);
    }

    @Override
    public void weChatLogin(WeChatToken result) {
        //用微信 openid 绑定账号
        if (result.access_token != null) {
            // The openid is kept and the pending flag cleared before binding, so a later
            // WXLoginMessage can start another exchange.
            wEchatonpenid = result.openid;
            wechatcode = false;
            bindOnAccountActivityPresenter.bindWeChat(wEchatonpenid);
        }
    }

    @Override
    public void changeStateSucceed(String message) {
        DialogUtils.showDialog(this, message);
        // The states are not flipped locally. Both are reloaded from fresh user info fetched by
        // the presenter and drawn in getUserInfoSuccess.
        bindOnAccountActivityPresenter.getUserInfo();
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if LoginActivity is already in the task, the activities
        // above it are closed instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            // The login user saved in ClientApp is replaced before the states are redrawn.
            ClientApp.getInstance().saveLoginUser(userInfo);

            // socialQq and socialWchat use the same codes as the intent extras: 0 is drawn as
            // unbound, and anything else as bound.
            qqState = userInfo.socialQq;
            weChatState = userInfo.socialWchat;
            setQQShow(qqState);
            setWeChatShow(weChatState);
        }
    }

    /**
     * The openid from the last completed QQ login, which is passed to bindQQ.
     */
    private String qQonenid;

    /**
     * Receives the QQ SDK login outcome. Only a completed login leads to a bind request.
     */
    class QQLoginListener implements IUiListener {
        @Override
        public void onCancel() {
            DialogUtils.showDialog(BindOnAccountActivity.this, getString(R.string.xzk_cancel));
        }

        @Override
        public void onComplete(Object response) {
            // The response is cast to JSONObject. If it has no openid, getString throws, the
            // exception is caught here, and no bind is sent.
            JSONObject jsonObject = (JSONObject) response;
            String openid;
            try {
                openid = jsonObject.getString("openid");
                qQonenid = openid;
                bindOnAccountActivityPresenter.bindQQ(qQonenid);
            } catch (Exception e) {

            }
        }

        @Override
        public void onError(UiError e) {

        }
    }

    private QQLoginListener qqLoginListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // qqLoginListener stays null until the first QQ login starts in changeQQBindState. The QQ
        // SDK routes the login result to it from here.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);

    }

    private void setQQShow(int qqState) {
        // 0 shows the unbound icon with a bind label in blue on white. Every other value shows the
        // bound icon with a cancel label in white on blue.
        switch (qqState) {
            case 0:
                ivQqShow.setImageResource(R.mipmap.ic_qq_bind);
                tvQqBindState.setText(getString(R.string.xzk_bind));
                tvQqBindState.setTextColor(getResources().getColor(R.color.xzk_app_uniform_blue_color));
                tvQqBindState.setBackgroundResource(R.drawable.white_subscription_btn_gb_shape);
                break;
            default:
                ivQqShow.setImageResource(R.mipmap.ic_qq_bind_ed);
                tvQqBindState.setText(getString(R.string.xzk_cancel));
                tvQqBindState.setTextColor(getResources().getColor(R.color.xzk_white));
                tvQqBindState.setBackgroundResource(R.drawable.blue_subscription_btn_gb_shape);
                break;
        }
    }

    private void setWeChatShow(int weChatState) {
        // Same mapping as setQQShow: only 0 is drawn as unbound.
        switch (weChatState) {
            case 0:
                ivWechatShow.setImageResource(R.mipmap.ic_wechat_bind);
                tvWechatBindState.setText(getString(R.string.xzk_bind));
                tvWechatBindState.setTextColor(getResources().getColor(R.color.xzk_app_uniform_blue_color));
                tvWechatBindState.setBackgroundResource(R.drawable.white_subscription_btn_gb_shape);
                break;
            default:
                ivWechatShow.setImageResource(R.mipmap.ic_wechat_binded);
                tvWechatBindState.setText(getString(R.string.xzk_cancel));
                tvWechatBindState.setTextColor(getResources().getColor(R.color.xzk_white));
                tvWechatBindState.setBackgroundResource(R.drawable.blue_subscription_btn_gb_shape);
                break;
        }

    }

    @OnClick(R.id.tv_qq_bind_state)
    void changeQQBindState() {
        switch (qqState) {
            case 0:
                // The same listener gets the result handed on in onActivityResult.
                qqLoginListener = new QQLoginListener();
                tencent.login(this, "all", qqLoginListener);
                break;
            case 1:
                bindOnAccountActivityPresenter.unwrapQQ();
                break;
        }
    }


    @OnClick(R.id.tv_wechat_bind_state)
    void changeWeChatBindState() {
        switch (weChatState) {
            case 0:
                // Without the WeChat app installed, no auth request is sent and the user only sees
                // an install hint.
                if (!api.isWXAppInstalled()) {
                    DialogUtils.showDialog(this, getString(R.string.xzk_wechat_install_hint));
                } else {
                    // The scope asks for user info access. The reply code comes back as a
                    // WXLoginMessage handled by onNotificationForWXBind.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
                break;
            case 1:
                // Unbinding involves no WeChat round trip; only the presenter is called.
                bindOnAccountActivityPresenter.unwrapWeChat();
                break;
        }

    }

    /**
     * The openid from the last WeChat token response with an access_token, which is passed to
     * bindWeChat.
     */
    private String wEchatonpenid;


}
