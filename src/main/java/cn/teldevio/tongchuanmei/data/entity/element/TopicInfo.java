/*
 * Gson target for the topic header; SortLabel is public, and the other three fields are private
 * and read through getters.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Header of a topic page, carried by its first menu item. SortLabel lists the section labels
 * joined by commas.
 */
public class TopicInfo implements Serializable {
    /**
     * Split SortLabel on commas to get the section labels; a null value means the key was absent.
     */
    @SerializedName("SortLabel")
    public String SortLabel;
    @SerializedName("Note")
    private String note;
    @SerializedName("Count")
    private String count;
    @SerializedName("Photo")
    private String photo;

    public String getNote() {
        return note;
    }

    public String getCount() {
        return count;
    }

    public String getPhoto() {
        return photo;
    }
}
