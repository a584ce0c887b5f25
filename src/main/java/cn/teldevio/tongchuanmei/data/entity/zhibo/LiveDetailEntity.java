/*
 * Adds to LiveBaseEntity the detail payload read from the lowercase content key.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

public class LiveDetailEntity extends LiveBaseEntity {

    @SerializedName("content")
    public LiveDetailContent content;

}
