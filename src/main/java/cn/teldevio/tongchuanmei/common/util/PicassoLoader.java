/*
 * Builds Picasso image requests for the app. load turns a path into a URI and picks a network
 * policy and bitmap format from stored settings. The loadImageCache overloads load a URL straight
 * into an ImageView at a fixed or caller-given size with a placeholder. setImageBackground
 * separately tints an ImageView gray when the night-mode setting is on. All methods are static and
 * share no state, and settings are read from preferences on every call.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.receiver.WifiChangeReceiver;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class PicassoLoader {


    /**
     * Returns the request without calling into(), so callers can add options first; the caller
     * supplies the Picasso instance to use.
     */
    public static RequestCreator load(@NonNull Picasso picasso, String path) {
        if (TextUtils.isEmpty(path)){
            path="text";
        }
        if (!TextUtils.isEmpty(path)
                && !path.startsWith("http")
                && !path.startsWith("file:")
                ) {
            path = "file://"+path.trim();
        }

        boolean isWifi = SharePreferencesUtil.getBoolean(ClientApp.getInstance(), "img_wifi_only", "img_wifi_only", false);
        if (isWifi) {//如果开启了只在wifi模式下加载图片
            if (WifiChangeReceiver.WIFI_STATE) {
                return picasso.load(path);
            } else {
                // When the wifi-only setting is on and wifi is off, OFFLINE skips the network, so
                // only images already cached are shown.
                return picasso.load(path).networkPolicy(NetworkPolicy.OFFLINE);
            }
        } else {
            // Without the wifi-only setting the bitmap is decoded as RGB_565, two bytes per pixel
            // with no alpha; the wifi-only branches keep Picasso's default format.
            return picasso.load(path).config(Bitmap.Config.RGB_565);
        }
    }

    /**
     *  夜间模式设置图片亮度
     * @param imageView
     */
    public static void setImageBackground(ImageView imageView){
        boolean isNightMode = SharePreferencesUtil.getBoolean(ClientApp.getInstance(), "night_model_setting", "night_model_setting", false);
        if (isNightMode) {
            // MULTIPLY with gray darkens every pixel; the else branch removes any earlier tint
            // when night mode is off.
            imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            imageView.clearColorFilter();
        }
    }

    /**
     * 固定大小的 ,自定义加载缓存路径的加载图片方式
     *
     * @param context
     * @param url
     * @param ivIcon
     */
    public static void loadImageCache(Context context, String url, ImageView ivIcon) {
        String cacheFolder = context.getCacheDir().getAbsolutePath();
        File tocache = new File(cacheFolder, "picassoimageCache");
        Log.d("====", "222file22" + tocache.getAbsolutePath());
        if (!tocache.exists()) {
            tocache.mkdirs();
        }

        // Each call builds a new Picasso with its own OkHttp disk cache in the folder above,
        // unlike the other overloads, which use the shared Picasso.with instance.
        Picasso build = new Picasso.Builder(context)
                .downloader(new OkHttpDownloader(tocache))
                .build();
        // centerCrop after resize fills the whole 640x320 box and crops the overflow, keeping the
        // aspect ratio.
        build.load(url)
                .resize(640, 320)
                .centerCrop()
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(ivIcon);

    }


    /**
     * 默认50*50PX
     */
    public static void loadImageCache(Context context, String url, ImageView ivIcon, int defImgResId) {
        try {
            // A null url makes trim() throw, and the catch below logs it instead of loading; a
            // blank url is swapped for a fixed non-empty string, so load always receives a
            // non-empty path.
            if (TextUtils.isEmpty(url.trim())) {
                url = "12231";
            }
            Picasso.with(context)
                    .load(url)
                    .resize(50, 50)
                    .config(Bitmap.Config.RGB_565)
                    .centerCrop()
                    .placeholder(defImgResId)
                    .into(ivIcon);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 自定义图片大小
     */
    public static void loadImageCache(Context context, String url, ImageView ivIcon, int defImgResId, int[] wh) {
        if (TextUtils.isEmpty(url.trim())) {
            url = "12231";
        }
        //默认大小
        if (wh == null || wh.length == 0) {
            // Only a null or empty array gets this default; otherwise wh[0] is the width and wh[1]
            // the height.
            wh = new int[]{640, 320};
        }
        Picasso.with(context)
                .load(url)
                .resize(wh[0], wh[1])
                .centerCrop()
                .placeholder(defImgResId)
                .into(ivIcon);
    }

}
