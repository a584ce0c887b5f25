/*
 * Gson-mapped saved news entry: the server's Preview object plus flat news fields such as ID,
 * time, title, counts and author, and the entry's own CollectionID. The isSelector and isClick
 * flags have no @SerializedName, start false and act as list state changed through their setters.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.greendao.preview.Preview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Collection implements Serializable {
    @SerializedName("Preview")
    public Preview preview;
    /**
     * The initializers take effect on parsing because the class has an implicit no-arg constructor
     * that Gson can call.
     */
    public boolean isSelector = false;
    public boolean isClick = false;

    public boolean isClick() {
        return isClick;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setIsSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    /**
     * NewsID and DateTime are read into long, so a non-numeric JSON value makes parsing fail
     * rather than leaving them at 0.
     */
    @SerializedName("NewsID")
    public long newsID;
    @SerializedName("DateTime")
    public long dateTime;
    @SerializedName("Category")
    public String category;
    @SerializedName("Title")
    public String title;
    @SerializedName("LikeCount")
    public int likeCount;
    @SerializedName("CommentCount")
    public int commentCount;
    /**
     * The release date is kept as an unparsed String, separate from the numeric dateTime.
     */
    @SerializedName("ReleseDate")
    public String releseDate;
    @SerializedName("Num")
    public String num;
    @SerializedName("ViewTimes")
    public String viewTimes;
    @SerializedName("Author")
    public String author;
    @SerializedName("TypeID")
    public int typeId;
    @SerializedName("Recommend")

    public int recommend;
    @SerializedName("Hot")


    public int hot;
    /**
     * Kept as its own long, distinct from newsID.
     */
    @SerializedName("CollectionID")

    public long collectionID;
}
