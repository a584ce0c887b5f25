/*
 * Gson model of the newest app version: the envelope fields inherited from BaseEntity plus a
 * version name, a version code and a download URL.
 */
package cn.teldevio.tongchuanmei.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Newest app version for a client type. Keys are capitalised like the siblings; an absent key
 * leaves null.
 */
public class AppVersionEntity extends BaseEntity {
    @SerializedName("VersionName")
    public String versionName;
    /**
     * The version code arrives as text, so comparing it with an installed version needs parsing
     * first.
     */
    @SerializedName("VersionCode")
    public String versionCode;
    @SerializedName("DownloadUrl")
    public String downloadUrl;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
