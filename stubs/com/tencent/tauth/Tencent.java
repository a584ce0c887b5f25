// Stand-in for the QQ SDK's Tencent (com.tencent.tauth). No QQ app or server is reached: login
// and share are answered at once as accepted, on the main thread. Login answers a JSON object
// with ret 0, an openid made once per instance, an access token and its lifetime.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    /**
     * createInstance ignores appId and makes a new Tencent on every call, so each instance logs in
     * with its own random openid; QQ gives one user the same openid for an app.
     */
    private final String openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    private final String accessToken = UUID.randomUUID().toString().replace("-", "");

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public String getOpenId() {
        return openId;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", openId);
            answer.put("access_token", accessToken);
            answer.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
        return 0;
    }

    /** Shares a link (params as the QQ share keys: title, summary, targetUrl, imageLocalUrl...). */
    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        // params are never read, so a bundle without the share keys still completes; the QQ SDK
        // checks them and reports a UiError.
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, answer);
    }

    /** Answers reach listeners directly, so there is no activity result to read. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void complete(final IUiListener listener, final Object answer) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
    }
}
