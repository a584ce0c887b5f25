/*
 * Gson-mapped detail of one news article: category, title, body in three variants, author, counts,
 * tag, date, sharing text and image, plus lists of captioned pictures and related picture news.
 * Every scalar value is a String as received, counts included, so numeric use needs parsing first.
 * Most fields have getters and setters; canComment and mPictureList are read only through their
 * public fields.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.entity.NewsPhotoDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsInfo implements Serializable {
    @SerializedName("Category")
    public String category;

    /**
     * The key string must match the server JSON exactly; if it differs, Gson leaves ttile null.
     */
    @SerializedName("Ttile")
    public String ttile;

    /**
     * Content, ContentCN and ContentTW arrive as three separate strings, and this class never
     * picks between them; each has its own getter.
     */
    @SerializedName("Content")
    public String content;

    @SerializedName("ContentCN")
    public String contentCn;

    @SerializedName("ContentTW")
    public String contentTw;

    @SerializedName("Author")
    public String author;

    /**
     * Held as a String; NewsInfo does not interpret its value.
     */
    @SerializedName("Collection")
    public String collection;

    /**
     * Counts are Strings, so a value such as "12" needs Integer.parseInt before arithmetic, which
     * throws on null or non-digit text.
     */
    @SerializedName("CommentCount")
    public String commentCount;

    @SerializedName("Tag")
    public String tag;

    @SerializedName("ReleseDate")
    public String releseDate;

    /**
     * LikeCount and Likes come from separate keys, and this class does not keep them in step.
     */
    @SerializedName("LikeCount")
    public String likeCount;

    @SerializedName("ShareImg")
    public String shareImg;

    @SerializedName("ShareText")
    public String shareText;

    @SerializedName("Likes")
    public String likes;

    /**
     * A second category label from its own key, returned by getCategoryTraditional alongside
     * getCategory.
     */
    @SerializedName("Category_Traditional")
    public String categoryTraditional;

    /**
     * A public field with no accessor; its value is not interpreted in this class.
     */
    @SerializedName("CanComment")
    public String canComment;

    /**
     * Items are NewsPhotoDetail.PictureItem objects read from ImgDesList; the list is null when
     * the key is absent.
     */
    @SerializedName("ImgDesList")
    public List<NewsPhotoDetail.PictureItem> mPictureList;


    /**
     * One related news entry with an image: ID, title and image URL, all strings from NewsId,
     * NewsTitle and ImagesUrl. It must be Serializable because Java serialization of a NewsInfo
     * also writes the elements of mImgListReleateNews.
     */
    public static class ImgListReleateNewsItem implements Serializable {
        @SerializedName("NewsId")
        public String mNewsId;

        @SerializedName("NewsTitle")
        public String mNewsTitle;

        @SerializedName("ImagesUrl")
        public String mImagesUrl;

    }

    /**
     * Null rather than empty when the response lacks ImgListReleateNews.
     */
    @SerializedName("ImgListReleateNews")
    public List<ImgListReleateNewsItem> mImgListReleateNews;


    /**
     * Returns the stored list itself, so changes made through it alter this NewsInfo.
     */
    public List<ImgListReleateNewsItem> getmImgListReleateNews() {
        return mImgListReleateNews;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
     */
    public void setmImgListReleateNews(List<ImgListReleateNewsItem> mImgListReleateNews) {
        this.mImgListReleateNews = mImgListReleateNews;
    }

    /**
     * get news category
     *
     * @return
     */
    public String getCategory() {
        return category;
    }

    /**
     * set category
     *
     * @param category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * get title
     *
     * @return
     */
    public String getTtile() {
        return ttile;
    }

    /**
     * set title
     *
     * @param ttile
     */
    public void setTtile(String ttile) {
        this.ttile = ttile;
    }

    /**
     * get text content
     *
     * @return
     */
    public String getContent() {
        return content;
    }

    /**
     * set text content
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * get author
     *
     * @return
     */
    public String getAuthor() {
        return author;
    }

    /**
     * set author
     *
     * @param author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * get news collection
     *
     * @return
     */
    public String getCollection() {
        return collection;
    }

    /**
     * set news collection
     *
     * @param collection
     */
    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * get news comment count
     *
     * @return
     */
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * set news comment count
     *
     * @param commentCount
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * get news tag
     *
     * @return
     */
    public String getTag() {
        return tag;
    }

    /**
     * set news tag
     *
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * get news release date
     *
     * @return
     */
    public String getReleseDate() {
        return releseDate;
    }

    /**
     * set news release date
     *
     * @param releseDate
     */
    public void setReleseDate(String releseDate) {
        this.releseDate = releseDate;
    }

    /**
     * get news like count
     *
     * @return
     */
    public String getLikeCount() {
        return likeCount;
    }

    /**
     * set news like count
     *
     * @param likeCount
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * get news likes
     *
     * @return
     */
    public String getLikes() {
        return likes;
    }

    /**
     * set news likes
     *
     * @param likes
     */
    public void setLikes(String likes) {
        this.likes = likes;
    }

    @Override
    public String toString() {
        // Prints fifteen of the eighteen fields, leaving out canComment, mPictureList and
        // mImgListReleateNews; the content fields may make the text long.
        return "NewsInfo{" +
                "category='" + category + '\'' +
                ", ttile='" + ttile + '\'' +
                ", content='" + content + '\'' +
                ", contentCn='" + contentCn + '\'' +
                ", contentTw='" + contentTw + '\'' +
                ", author='" + author + '\'' +
                ", collection='" + collection + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", tag='" + tag + '\'' +
                ", releseDate='" + releseDate + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", shareImg='" + shareImg + '\'' +
                ", shareText='" + shareText + '\'' +
                ", likes='" + likes + '\'' +
                ", categoryTraditional='" + categoryTraditional + '\'' +
                '}';
    }

    /**
     * Returns the value from Category_Traditional, independent of getCategory.
     */
    public String getCategoryTraditional() {
        return categoryTraditional;
    }

    public void setCategoryTraditional(String categoryTraditional) {
        this.categoryTraditional = categoryTraditional;
    }

    /**
     * Accessors for the CN and TW body variants; getContent returns only the base Content.
     */
    public String getContentCn() {
        return contentCn;
    }

    public void setContentCn(String contentCn) {
        this.contentCn = contentCn;
    }

    public String getContentTw() {
        return contentTw;
    }

    public void setContentTw(String contentTw) {
        this.contentTw = contentTw;
    }

    /**
     * shareImg and shareText are returned as read from ShareImg and ShareText, with no processing.
     */
    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
