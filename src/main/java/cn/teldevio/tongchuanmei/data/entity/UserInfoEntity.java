/*
 * Gson response entity decoding the Content key into one UserInfo object.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;

import com.google.gson.annotations.SerializedName;

public class UserInfoEntity extends BaseEntity {
    @SerializedName("Content")
    public UserInfo userInfo;
}
