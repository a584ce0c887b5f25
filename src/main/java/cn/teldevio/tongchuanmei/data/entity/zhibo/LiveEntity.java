/*
 * Response whose lowercase content key fills liveContent on top of BaseEntity. The value is
 * reachable through the public field or through its getter and setter.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class LiveEntity extends BaseEntity {

    @SerializedName("content")
    public LiveContent liveContent;

    public LiveContent getLiveContent() {
        return liveContent;
    }

    public void setLiveContent(LiveContent liveContent) {
        this.liveContent = liveContent;
    }

}
