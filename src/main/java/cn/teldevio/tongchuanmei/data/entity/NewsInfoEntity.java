/*
 * Gson response entity holding one NewsInfo object and an integer Deleted flag from the response.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.NewsInfo;

import com.google.gson.annotations.SerializedName;

public class NewsInfoEntity extends BaseEntity {

    @SerializedName("NewsInfo")
    public NewsInfo info;

    @SerializedName("Deleted")
    public int deleted;

}
