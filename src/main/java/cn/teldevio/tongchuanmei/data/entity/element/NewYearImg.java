/*
 * Gson target that maps ID and ImgUrl to public fields returned by the getters; each is null when
 * its key is missing.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A festive title background, from BackGroundImgUrlList[] of MatchCountryCity.
 */
public class NewYearImg implements Serializable {
    @SerializedName("ID")
    public String id;
    @SerializedName("ImgUrl")
    public String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
