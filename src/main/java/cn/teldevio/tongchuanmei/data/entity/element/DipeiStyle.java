/*
 * Gson target that holds a type's ID and display text; only type has a getter, and selected starts
 * false for each parsed row.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A translator type, from Content[] of GetTranslatorType.
 */
public class DipeiStyle implements Serializable {
    @SerializedName("ID")
    public String id;
    @SerializedName("Type")
    public String type;

    /**
     * Set by the list screen only.
     */
    public boolean selected;

    public String getType() {
        return type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
