/*
 * Gson target for a research direction row; id and name are read through getters, and Type and
 * ResearchDirectionName are public fields.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A research direction row from Data[] of GetDirection. Type 1 is a group header, 2 an entry of
 * the group named ResearchDirectionName.
 */
public class Direction implements Serializable {
    @SerializedName("ID")
    private String id;
    @SerializedName("Name")
    private String name;
    /**
     * Type is an int, so a row without the key reads as 0, which is neither a header nor an entry.
     */
    @SerializedName("Type")
    public int Type;
    @SerializedName("ResearchDirectionName")
    public String ResearchDirectionName;

    /**
     * Set by the list screens only.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
