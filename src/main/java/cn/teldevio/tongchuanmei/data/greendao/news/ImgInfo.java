/*
 * Describes one image entry that Gson reads from JSON: a news code, image URL, caption, title and
 * link, plus an integer type and two advert flags. The public fields can be read directly or
 * through the getters.
 */
package cn.teldevio.tongchuanmei.data.greendao.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImgInfo  implements Serializable {

    @SerializedName("NewsCode")
    public String newsCode;
    @SerializedName("imgUrl")

    public String imgUrl;
    @SerializedName("showText")
    public String showText;
    /**
     * Both advert flags are ints, so an absent key reads as 0 and callers test numbers rather than
     * booleans.
     */
    @SerializedName("IsAdvert")
    public int isAdvert;
    @SerializedName("Type")
    public int type;
    /**
     * The title comes from the server key spelled Ttile; changing that key here would leave the
     * field null.
     */
    @SerializedName("Ttile")
    public String title;
    /**
     * newsUrl has no accessor, so code reaches it only through the public field.
     */
    @SerializedName("NewsUrl")
    public String newsUrl;
    @SerializedName("IsShowAdvert")
    public int isShowAdvert;

    public int getIsShowAdvert() {
        return isShowAdvert;
    }

    public void setIsShowAdvert(int isShowAdvert) {
        this.isShowAdvert = isShowAdvert;
    }

    public int getIsAdvert() {
        return isAdvert;
    }

    public void setIsAdvert(int isAdvert) {
        this.isAdvert = isAdvert;
    }

    public String getNewsCode() {
        return newsCode;
    }

    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
