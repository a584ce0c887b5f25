/*
 * Gson target for the picture list of a photo news item; each PictureItem maps ImgPath and
 * Description to public fields, which its getters also return.
 */
package cn.teldevio.tongchuanmei.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures of a photo news item. NewsInfo reads the list from its own "ImgDesList" key.
 */
public class NewsPhotoDetail implements Serializable {
    /**
     * pictureList is null rather than empty when the key is absent, because Gson leaves unset
     * fields at their default.
     */
    @SerializedName("ImgDesList")
    public List<PictureItem> pictureList;

    /**
     * One picture: its URL and its caption.
     */
    public static class PictureItem implements Serializable {
        @SerializedName("ImgPath")
        public String imgPath;
        @SerializedName("Description")
        public String description;

        public String getImgPath() {
            return imgPath;
        }

        public String getDescription() {
            return description;
        }
    }
}
