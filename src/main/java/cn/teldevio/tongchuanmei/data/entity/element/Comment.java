/*
 * Gson-mapped comment on a news item, keeping every server value as a String exactly as received,
 * counts and index included. Only likes and likeCount have getters and setters, so they can be
 * replaced in place; everything else is read through the public fields.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {
    @SerializedName("CommentID")
    public String commentID;

    @SerializedName("UserID")
    public String userID;

    @SerializedName("UserNickName")
    public String userNickName;

    @SerializedName("UserPhoto")
    public String userPhoto;

    @SerializedName("Comment")
    public String comment;
    @SerializedName("CommentType")
    public String commentType;
    @SerializedName("DateTime")
    public String dateTime;
    @SerializedName("DeleteStatus")
    public String deleteStatus;

    @SerializedName("Index")
    public String index;

    /**
     * Being a String, it must be parsed before arithmetic, and Integer.parseInt throws on null or
     * non-digit text.
     */
    @SerializedName("LikeCount")
    public String likeCount;
    @SerializedName("Likes")
    public String likes;

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public String toString() {
        // Omits commentType, so the log text shows ten of the eleven fields.
        return "Comment{" +
                "commentID='" + commentID + '\'' +
                ", userID='" + userID + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", comment='" + comment + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", deleteStatus='" + deleteStatus + '\'' +
                ", index='" + index + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", likes='" + likes + '\'' +
                '}';
    }
}
