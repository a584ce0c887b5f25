/*
 * Gson target with a single Keyword value, read through getKeyword and null when the key is
 * missing.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A hot search word, from Data[] of HotWord.
 */
public class HotInfo implements Serializable {
    @SerializedName("Keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
