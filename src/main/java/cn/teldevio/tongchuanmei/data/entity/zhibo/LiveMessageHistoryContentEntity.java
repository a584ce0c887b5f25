package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Content and comment history share the LiveMessageEntity type, and totalCount is a String.
 */
public class LiveMessageHistoryContentEntity {

    @SerializedName("ContentList")
    public List<LiveMessageEntity> contentMessageList;
    @SerializedName("CommentList")
    public List<LiveMessageEntity> commentMessageList;
    @SerializedName("TotalCount")
    public String totalCount;
}
