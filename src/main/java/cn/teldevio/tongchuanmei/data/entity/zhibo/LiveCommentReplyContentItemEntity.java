/*
 * One reply under a live comment, mapped by Gson. ID and LiveCommentId are ints, so a missing key
 * leaves 0, while DateCreated and the user fields stay plain strings that default to null.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCommentReplyContentItemEntity implements Serializable{

    @SerializedName("CreatedBy")
    public String CreatedBy;
    @SerializedName("DateCreated")
    public String DateCreated;
    @SerializedName("ID")
    public int ID;
    @SerializedName("LiveCommentId")
    public int LiveCommentId;
    @SerializedName("ReplyContent")
    public String ReplyContent;
    @SerializedName("UserNickName")
    public String UserNickName;
    @SerializedName("UserPhoto")
    public String UserPhoto;

}
