/*
 * Gson target that maps ID and Language to private fields read through getters.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A language a guide speaks, from Data.Languages. Serializable, because pickers return it as an
 * Intent extra.
 */
public class Language implements Serializable {
    /**
     * Both values stay null when Gson finds no matching key.
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("Language")
    private String language;

    /**
     * Set by the multi-choice picker only; no key is sent for it.
     */
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }
}
