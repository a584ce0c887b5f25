/*
 * Declares a Retrofit GET that returns a fixed APK path's raw body as an unexecuted Call.
 */
package cn.teldevio.tongchuanmei.data.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DownloadApi {
    @GET("/yingdaBase/uploadFiles/apkdownload/yingda.apk")
    Call<ResponseBody> retrofitDownload();
}
