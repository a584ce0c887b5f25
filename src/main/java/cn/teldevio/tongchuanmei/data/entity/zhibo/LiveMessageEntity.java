/*
 * A live message as the server sends it. Gson fills the annotated fields, several of which come in
 * Sim and Tra pairs such as ContentSim and ContentTra. photoUrl, nickName, userName, picUrl,
 * contentStr and date are plain fields, set through the five-argument constructor or through
 * setters. Equality rests on Id alone, so List.contains and indexOf match messages by Id.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveMessageEntity implements Serializable {
    /**
     * TitleId is the only int among the server fields. All the others, including ReplyCount and
     * Status, are strings that must be parsed before any arithmetic or comparison.
     */
    @SerializedName("Attachment")
    public String Attachment;
    @SerializedName("ContentBoldSim")
    public String ContentBoldSim;
    @SerializedName("ContentBoldTra")
    public String ContentBoldTra;
    @SerializedName("ContentSim")
    public String ContentSim;
    @SerializedName("ContentTra")
    public String ContentTra;
    @SerializedName("CreateTime")
    public String CreateTime;
    @SerializedName("CreateUser")
    public String CreateUser;
    @SerializedName("DelFlag")
    public String DelFlag;
    @SerializedName("Id")
    public String Id;
    @SerializedName("LiveGroupId")
    public String LiveGroupId;
    @SerializedName("LiveImg")
    public String LiveImg;
    @SerializedName("LiveSendTime")
    public String LiveSendTime;
    @SerializedName("LiveUserShowSim")
    public String LiveUserShowSim;
    @SerializedName("LiveUserShowTra")
    public String LiveUserShowTra;
    @SerializedName("OperateStatus")
    public String OperateStatus;
    @SerializedName("OperateType")
    public String OperateType;
    @SerializedName("ReplyCount")
    public String ReplyCount;
    @SerializedName("Status")
    public String Status;
    @SerializedName("TitleId")
    public int TitleId;
    @SerializedName("TitleName")
    public String TitleName;

    /**
     * Sets only the five display fields. Every server field keeps its default: null for the
     * strings and 0 for TitleId and date.
     */
    public LiveMessageEntity(String photoUrl, String nickName, String userName, String picUrl, String contentStr) {
        this.photoUrl = photoUrl;
        this.nickName = nickName;
        this.userName = userName;
        this.picUrl = picUrl;
        this.contentStr = contentStr;
    }

    public String getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(final String delFlag) {
        this.DelFlag = delFlag;
    }

    /**
     * A long that is not annotated and not touched by either constructor, so it stays 0 until
     * setDate is called.
     */
    private long date;


    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    /**
     * These are public even though they have accessors, so code can change them either way. They
     * are declared after the constructor that assigns them, which Java allows for instance fields.
     */
    public String photoUrl;
    public String nickName;
    public String userName;
    public String picUrl;
    public String contentStr;


    /**
     * Leaves every field at its default. Gson uses a no-argument constructor like this one when
     * present, and callers can use it to fill the object field by field.
     */
    public LiveMessageEntity() {
        super();
    }


    @Override
    public boolean equals(Object o) {
        boolean ret = false;
        try {
            LiveMessageEntity item = (LiveMessageEntity) o;
            // Two messages with null Ids compare equal. A null argument, or an argument of another
            // type, throws inside the try and yields false.
            ret = this.Id == null ? item.Id == null : this.Id.equals(item.Id);
        } catch (Exception e) {

        }
        return ret;
    }

}
