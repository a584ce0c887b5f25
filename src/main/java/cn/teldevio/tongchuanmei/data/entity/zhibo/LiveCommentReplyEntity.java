/*
 * Wraps a page of comment replies. Gson fills Content from the Content key; its CommentReplyList
 * holds the items, and its TotalCount arrives as a string, not a number.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveCommentReplyEntity extends BaseEntity {

    @SerializedName("Content")
    public Content content;

    public static class Content {

        @SerializedName("CommentReplyList")
        public List<LiveCommentReplyContentItemEntity> CommentReplyList;
        @SerializedName("TotalCount")
        public String TotalCount;

    }

}
