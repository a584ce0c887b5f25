// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** True when the WeChat package (com.tencent.mm) is installed. */
    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when WeChat is not installed. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent WXEntryActivity was started with. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
