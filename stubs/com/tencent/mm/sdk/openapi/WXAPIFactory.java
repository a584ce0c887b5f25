// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi). No WeChat app is
// reached: when the WeChat package is installed, a request is answered at once as accepted by
// starting the app's <package>.wxapi.WXEntryActivity with the answer (an authorisation code for
// SendAuth, success for SendMessageToWX), as WeChat would.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String EXTRA_COMMAND = "wxapi_stub_command";
    private static final String EXTRA_ERR_CODE = "wxapi_stub_err_code";
    private static final String EXTRA_CODE = "wxapi_stub_code";
    private static final String EXTRA_STATE = "wxapi_stub_state";
    private static final String EXTRA_TRANSACTION = "wxapi_stub_transaction";
    private static final String COMMAND_AUTH = "auth";
    private static final String COMMAND_MESSAGE = "message";

    /**
     * appId is ignored and each call builds a new Api; the SDK keeps the app id for registerApp
     * and for the requests it passes to WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Always true, even when WeChat is not installed, and nothing is registered; the SDK
            // registers the app id with WeChat.
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !isWXAppInstalled()) {
                return false;
            }
            Intent answer = new Intent();
            answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_COMMAND, COMMAND_AUTH);
                // A random 32-character hex string stands in for the authorisation code WeChat
                // issues.
                answer.putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""));
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof SendMessageToWX.Req) {
                answer.putExtra(EXTRA_COMMAND, COMMAND_MESSAGE);
            } else {
                // Other request kinds get false and no answer here, though the SDK hands those to
                // WeChat too.
                return false;
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only the extras sendReq writes above are read, so an intent really sent by WeChat
            // gives false.
            String command = intent == null ? null : intent.getStringExtra(EXTRA_COMMAND);
            BaseResp resp;
            if (COMMAND_AUTH.equals(command)) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else if (COMMAND_MESSAGE.equals(command)) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
