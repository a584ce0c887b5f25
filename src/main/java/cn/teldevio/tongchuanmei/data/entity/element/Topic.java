/*
 * Gson target for one topic news item, with camel-case and capitalised public fields that Gson
 * fills by their SerializedName keys. The nested Preview and TopicInfo objects are parsed the same
 * way.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.greendao.preview.Preview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news item of a topic page (Content[] and NewsTopic[] of NewsTopic). Keys as in Collection;
 * LabelStr names the section the item belongs to.
 */
public class Topic implements Serializable {
    @SerializedName("NewsID")
    public String newsID;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Author")
    public String Author;
    @SerializedName("ReleseDate")
    public String ReleseDate;
    /**
     * CommentCount and LikeCount are read as text, not as numbers.
     */
    @SerializedName("CommentCount")
    public String CommentCount;
    @SerializedName("LikeCount")
    public String LikeCount;
    /**
     * Top is a primitive int, so a missing key gives 0, while the Integer TopicID below stays
     * null. TopicID takes its value from either TopicId or TopicID.
     */
    @SerializedName("Top")
    public int Top;
    /**
     * Set (and above 0) when the item opens a topic itself. Same key as News.topicId.
     */
    @SerializedName(value = "TopicId", alternate = {"TopicID"})
    public Integer TopicID;
    @SerializedName("LabelStr")
    public String labelStr;
    @SerializedName("Preview")
    public Preview preview;
    /**
     * Only the first menu item carries it.
     */
    @SerializedName("TopicInfo")
    public TopicInfo TopicInfo;

    /**
     * Read state, kept locally in the mark table.
     */
    public boolean isClick;

    public String getNewsID() {
        return newsID;
    }

    public String getLabelStr() {
        return labelStr;
    }

    /**
     * isClick starts false for each parsed item and is changed only through this setter or the
     * public field.
     */
    public void setClick(boolean click) {
        isClick = click;
    }
}
