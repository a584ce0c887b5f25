/*
 * Gson target that holds a tag's ID and Name; both are read-only through getters and null when the
 * key is missing.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag of a research direction, from Data[] of ResearchDirectionTag.
 */
public class DirectionTag implements Serializable {
    @SerializedName("ID")
    private String id;
    @SerializedName("Name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
