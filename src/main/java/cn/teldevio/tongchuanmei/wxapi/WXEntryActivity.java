/*
 * Receives WeChat SDK callbacks. onCreate builds the API with the app id from the share library's
 * configuration and hands it the launching intent, and onNewIntent does the same for an intent
 * delivered to a running instance. onResp turns results into EventBus posts, so other screens
 * react without this activity staying open; it finishes right after each hand-off.
 */
package cn.teldevio.tongchuanmei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.teldevio.tongchuanmei.common.eventbus.ShareSuccess;
import cn.teldevio.tongchuanmei.common.eventbus.WXLoginMessage;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareConfiguration;
import com.velmenex.share.library.TeldevioShareLib;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback page. A granted sign-in posts WXLoginMessage with the code; a share posts
 * ShareSuccess (true only when WeChat reports success). It shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeldevioShareConfiguration configuration = TeldevioShareLib.getInstance().getConfiguration();
        String appId = configuration == null ? "" : configuration.getWeichatAppKey();
        api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent matches the one just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // For sign-in, any non-OK code ends here with no event; for sharing, a failure still
        // produces an event.
        boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
        if (resp instanceof SendAuth.Resp) {
            if (ok) {
                EventBus.getDefault().post(new WXLoginMessage(((SendAuth.Resp) resp).code));
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            EventBus.getDefault().post(new ShareSuccess(ok));
        }
    }
}
