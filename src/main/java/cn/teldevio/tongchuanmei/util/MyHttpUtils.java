/*
 * Wraps OkHttpUtils for asynchronous GET, form POST, JSON POST, file upload and download calls.
 * Each method turns a relative path into a full URL by prefixing Constants.SERVER_ADDRESS and
 * sends the request. Except for downloadFile, a response body is parsed with Gson into
 * entity.getClazz() and passed to entity.onSuccess, while a network error shows a toast through
 * ToastUtils and calls entity.onFailure with the same message. getInstance keeps one shared object
 * but replaces the stored context on every call.
 */
package cn.teldevio.tongchuanmei.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import cn.teldevio.tongchuanmei.data.entity.FileInfo;

import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * OKHttp 工具类
 */
public class MyHttpUtils {

    /**
     * Used only when building the logged URL strings; it is "?" and is changed to "&" only if
     * found blank.
     */
    private static String firstCharForGetRequest = "?";
    private final static String TAG = "MyHttpUtils";
    private Dialog dialog;
    public static MyHttpUtils mhttpUtils;

    /**
     * Static and overwritten by each getInstance call, so a callback's toast uses whatever context
     * was stored last, not the one of the caller that started the request.
     */
    private static Context mContext;
    private Boolean isShowDialog = true;


    private MyHttpUtils() {
    }

    public static MyHttpUtils getInstance(Context context) {
        mContext = context;
        if (mhttpUtils == null) {
            mhttpUtils = new MyHttpUtils();
        }
        return mhttpUtils;
    }


    /**
     * Forwards straight to get2 with the same arguments.
     */
    public void get(String mRequestUrl, Map<String, String> map, Entity entity) {
        get2(mRequestUrl, map, entity);
    }
    // ======================================= 封装OkHttp ==========================================

    /**
     * Get异步请求
     *
     * @param mRequestUrl
     * @param map
     * @param entity
     */
    public void get2(final String mRequestUrl, Map<String, String> map, final Entity entity) {

        // A blank path stops here with a log line, before any request, so neither onSuccess nor
        // onFailure is called.
        if (StringUtils.isBlank(mRequestUrl)) {
            LogUtil.e(mRequestUrl + "GET请求 Url为空");
            return;
        }
        String url2 = mRequestUrl;
        if (!url2.startsWith("http://")) {
            url2 = Constants.SERVER_ADDRESS + url2;
        }
        // sb only feeds the debug log; the request is built from url2, with the map handed over
        // separately as params.
        StringBuilder sb = new StringBuilder(url2);
        if (map != null) {
            if (StringUtils.isBlank(firstCharForGetRequest)) firstCharForGetRequest = "&";
            sb.append(firstCharForGetRequest);
            for (String key : map.keySet()) sb.append(key + "=" + map.get(key)).append("&");
            // Drops the trailing "&": {a=1} logs as url?a=1. With an empty map it drops the "?"
            // instead, leaving the bare url.
            sb.deleteCharAt(sb.length() - 1);
            Log.d("GET请求Url", "===GET请求Url:==========>>>== " + sb.toString());
        }
        OkHttpUtils.get().url(url2).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                String errorMsg = "网络连接错误";
                ToastUtils.toast(mContext, errorMsg);
                entity.onFailure(errorMsg);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // The body is parsed as whatever class entity.getClazz() returns; JSON that Gson
                // cannot parse throws inside this callback and never reaches onFailure.
                Object item = gson.fromJson(response, entity.getClazz());
                entity.onSuccess(item);
            }
        });
    }

    /**
     * Post异步请求
     *
     * @param mRequestUrl
     * @param map
     * @param entity
     */
    public void post2(final String mRequestUrl, Map<String, String> map, final Entity entity) {

        String url = mRequestUrl;
        if (!url.startsWith("http://")) {
            url = Constants.SERVER_ADDRESS + url;
        }
        LogUtil.d("===================POST URL===============================>>>" + url);
        // map is read without a null check, so post2 needs a non-null map.
        for (String key : map.keySet()) {
            LogUtil.d(key + "=" + map.get(key));
        }
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                String errorMsg = "网络连接错误";
                System.out.println("++++++++++++" + e.getMessage());
                ToastUtils.toast(mContext, errorMsg);
                entity.onFailure(errorMsg);
            }

            @Override
            public void onResponse(String response) {
                // A successful form POST is printed, then parsed and passed to entity.onSuccess.
                System.out.println(response);
                Gson gson = new Gson();
                Object item = gson.fromJson(response, entity.getClazz());
                entity.onSuccess(item);
            }
        });
    }

    /**
     * POST异步JSON
     *
     * @param mRequestUrl
     * @param obj
     * @param entity
     */
    public void postJsonString(final String mRequestUrl, Object obj, final Entity entity) {

        String url = mRequestUrl;
        if (!url.startsWith("http://")) {
            url = Constants.SERVER_ADDRESS + url;
        }
        // The body is obj serialized by Gson, sent as JSON in UTF-8; no params are added.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        String jsonString = gson.toJson(obj);
        OkHttpUtils.postString()
                .url(url)
                .mediaType(JSON)
                .content(jsonString)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        String errorMsg = "网络连接错误";
                        ToastUtils.toast(mContext, errorMsg);
                        entity.onFailure(errorMsg);
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        Object item = gson.fromJson(response, entity.getClazz());
                        entity.onSuccess(item);
                    }
                });
    }

    /**
     * 文件上传
     *
     * @param url
     * @param file
     * @param entity
     */

    public void postFile(final String url, File file, final Entity entity) {
        String url1 = url;
        if (!url.startsWith("http://")) {
            url1 = Constants.SERVER_ADDRESS + url;
        }
        OkHttpUtils.postFile().url(url1).file(file).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                String errorMsg = "网络连接错误";
                ToastUtils.toast(mContext, errorMsg);
                entity.onFailure(errorMsg);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Object item = gson.fromJson(response, entity.getClazz());
                entity.onSuccess(item);
            }
        });
    }

    public void uploadFile(String url, Map<String, String> map, List<FileInfo> files, final Entity entity) {

        String url2 = url;
        // This check looks for "http" alone, so URLs starting with "https" are also left
        // unprefixed.
        if (!url2.startsWith("http")) {
            url2 = Constants.SERVER_ADDRESS + url2;
        }
        if (StringUtils.isBlank(url2)) {
            LogUtil.e(url2 + "POST请求 Url为空");
            return;
        }
        String url3 = url2;
        if (!url3.startsWith("http")) {
            url3 = Constants.SERVER_ADDRESS + url3;
        }
        // As in get2, sb is built only for the log line below.
        StringBuilder sb = new StringBuilder(url3);
        if (map != null) {
            if (StringUtils.isBlank(firstCharForGetRequest)) firstCharForGetRequest = "&";
            sb.append(firstCharForGetRequest);
            for (String key : map.keySet()) sb.append(key + "=" + map.get(key)).append("&");
            sb.deleteCharAt(sb.length() - 1);
        }
        Log.d("POST请求Url", "===POST请求Url:==========>>>== " + sb.toString());
        PostFormBuilder post = OkHttpUtils.post();
        // Each FileInfo becomes a multipart part under its key and file name, but only if the file
        // exists on disk; missing files are skipped without notice.
        if (files != null) {
            for (FileInfo fileInfo : files) {
                File file = fileInfo.getFile();
                if (file.exists()) post.addFile(fileInfo.getKey(), fileInfo.getFileName(), file);
            }
        }
        // The map's form fields go out in the same multipart POST as the file parts.
        post.url(url3)
        .params(map)
        .build()
        .execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                String errorMsg = "网络连接错误";
                ToastUtils.toast(mContext, errorMsg);
                entity.onFailure(errorMsg);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Object item = gson.fromJson(response, entity.getClazz());
                entity.onSuccess(item);
            }
        });
    }

    /**
     * Saves the download in the external storage root under the name given in date; progress,
     * errors and the saved path are only logged, and params is never used.
     */
    public void downloadFile(String url, Map<String, String> params, String date) {

        String url1 = url;
        if (!url1.startsWith("http://")) {
            url1 = Constants.SERVER_ADDRESS + url1;
        }
        OkHttpUtils.get()
                .url(url1)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), date) {
                    @Override
                    public void inProgress(float progress) {
                        // progress is a fraction from 0 to 1, so 0.375 logs as 37.
                        Log.e(TAG, "inProgress :" + (int) (100 * progress));
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e(TAG, "onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(File file) {
                        Log.e(TAG, "onResponse :" + file.getAbsolutePath());
                    }
                });
    }
}
