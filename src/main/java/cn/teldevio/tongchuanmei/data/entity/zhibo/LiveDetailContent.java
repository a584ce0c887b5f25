/*
 * Carries only the LiveInfo object read from the LiveInfo key.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

public class LiveDetailContent {

    @SerializedName("LiveInfo")
    public LiveInfo liveInfo;

}
