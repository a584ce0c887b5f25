/*
 * Gson target for one search result row, with public fields filled by their SerializedName keys
 * and the counts read as ints.
 */
package cn.teldevio.tongchuanmei.data.greendao.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One search hit (SearchNews "Content"); not stored. Keys as in News. isClick is local only.
 */
public class NewsSerachInfo implements Serializable {

    @SerializedName("NewsID")
    public String newsID;
    @SerializedName("Title")
    public String title;
    @SerializedName("Author")
    public String author;
    @SerializedName("ReleseDate")
    public String releseDate;
    /**
     * commentCount and likeCount are 0 when their keys are missing.
     */
    @SerializedName("CommentCount")
    public int commentCount;
    @SerializedName("LikeCount")
    public int likeCount;

    public boolean isClick;

    /**
     * Marks the row as read; the flag starts false after parsing.
     */
    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

}
