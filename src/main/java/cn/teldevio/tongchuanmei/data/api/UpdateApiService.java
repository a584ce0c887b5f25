/*
 * Declares a Retrofit GET returning an unexecuted Call for one fixed APK file's body.
 */
package cn.teldevio.tongchuanmei.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdateApiService {
    @GET("/yingdaBase/uploadFiles/apkdownload/20160504/9763926e28f64da7bff1500fc0a40ad2.apk")
    Call<ResponseBody> getFile();
}
