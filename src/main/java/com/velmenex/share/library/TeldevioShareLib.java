/*
 * Keeps one process-wide instance that holds the configuration given to init, and shares a web
 * page with the QQ app id or the WeChat app key taken from it. shareQQ fills a Bundle for the
 * Tencent SDK and reports only success back to the app, as a broadcast limited to the app's
 * package. shareWeChatWeb builds a WeChat web-page message, with a JPEG thumbnail when a bitmap is
 * given, and sends it to a chat or to moments. Both share calls read configuration directly, so
 * init must run before either is used.
 */
package com.velmenex.share.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to QQ and WeChat. A QQ share that succeeds is announced with the broadcast
 * ACTION_QQ_SHARE; WeChat answers through the app's wxapi.WXEntryActivity, which posts
 * ShareSuccess.
 */
public class TeldevioShareLib {
    /**
     * Action of the broadcast sent only after QQ reports a completed share; receivers in the app
     * match on this string.
     */
    public static final String ACTION_QQ_SHARE = "intent_action_qq_share";
    /** WeChat takes thumbnails up to 32 KB. */
    private static final int THUMB_SIZE = 150;

    private static TeldevioShareLib instance;
    private TeldevioShareConfiguration configuration;

    private TeldevioShareLib() {
    }

    /**
     * Synchronized, so two threads making the first call cannot each create their own instance.
     */
    public static synchronized TeldevioShareLib getInstance() {
        if (instance == null) {
            instance = new TeldevioShareLib();
        }
        return instance;
    }

    public void init(TeldevioShareConfiguration configuration) {
        this.configuration = configuration;
    }

    public TeldevioShareConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Shares a link to QQ.
     *
     * @param imageUrl a local file path or a web address of the picture
     */
    public void shareQQ(final Activity activity, String title, String url, String summary, String imageUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", url);
        params.putString("summary", summary);
        // Chosen by scheme: an http or https address goes under imageUrl, and anything else, null
        // included, goes under imageLocalUrl.
        if (imageUrl != null && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
            params.putString("imageUrl", imageUrl);
        } else {
            params.putString("imageLocalUrl", imageUrl);
        }
        // A new Tencent instance is made on every call, from the configured QQ app id.
        Tencent tencent = Tencent.createInstance(configuration.getQQAppId(), activity);
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                Intent shared = new Intent(ACTION_QQ_SHARE);
                // setPackage limits delivery to receivers inside this app.
                shared.setPackage(activity.getPackageName());
                activity.sendBroadcast(shared);
            }

            // Errors and cancels send nothing, so a receiver only ever hears of success.
            @Override
            public void onError(UiError error) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Shares a link to a WeChat chat, or to moments when timeline is true.
     */
    public void shareWeChatWeb(Activity activity, boolean timeline, String title, String description,
                               String url, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, configuration.getWeichatAppKey());
        // The app key is registered with WeChat again on every call, before the request is sent.
        api.registerApp(configuration.getWeichatAppKey());

        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = toThumbData(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" plus the current milliseconds, so two requests get different tags
        // unless they are sent in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // timeline true sends to moments; false sends to a single chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] toThumbData(Bitmap bitmap) {
        // Always scaled to a 150 x 150 square, whatever the source's aspect ratio, then compressed
        // to JPEG at quality 85.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
