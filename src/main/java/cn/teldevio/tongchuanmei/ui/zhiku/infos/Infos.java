/*
 * Serializable item with Gson field mappings: the SerializedName keys map server JSON to the id,
 * message text, title, date and parent message type, while isSelector holds a local selection flag
 * that defaults to false.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 咨询实体类
 */
public class Infos implements Serializable {
    @SerializedName("GuideMessageId")
    public String InfosID;
    @SerializedName("Message")
    public String Content;
    @SerializedName("Title")
    public String title;
    @SerializedName("DateTime")
    public String releseDate;
    /**
     * Has no getter or setter and is left out of toString.
     */
    @SerializedName("ParentMessageType")
    public String messageType;
    /**
     * With no SerializedName, Gson uses the field name itself as its JSON key.
     */
    @Expose
    public boolean isSelector = false;

    public String getInfosID() {
        return InfosID;
    }

    public void setInfosID(String infosID) {
        InfosID = infosID;
    }

    /**
     * Writes the same field as setIsSelector.
     */
    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }


    public String getReleseDate() {
        return releseDate;
    }

    public void setReleseDate(String releseDate) {
        this.releseDate = releseDate;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setIsSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    @Override
    public String toString() {
        // Lists every field except messageType.
        return "Infos{" +
                ", InfosID=" + InfosID +
                ", Content=" + Content +
                ", title='" + title + '\'' +
                ", releseDate=" + releseDate +
                ", isSelector=" + isSelector +
                '}';
    }
}
