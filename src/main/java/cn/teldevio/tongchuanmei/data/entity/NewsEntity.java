/*
 * Gson response entity for a news feed. It holds current news under Content, removed items under
 * DeleteContent, and topic news under NewsTopic, plus a NewsCount integer and image records under
 * ForImgList. Any key missing from the JSON leaves its list null and newsCount at 0.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.DeletedNews;
import cn.teldevio.tongchuanmei.data.greendao.news.ImgInfo;
import cn.teldevio.tongchuanmei.data.greendao.news.News;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsEntity extends BaseEntity {
    @SerializedName("Content")
    public ArrayList<News> list;
    @SerializedName("DeleteContent")
    public ArrayList<DeletedNews> deleteList;

    @SerializedName("NewsTopic")
    public ArrayList<News> newsTopic;
    @SerializedName("NewsCount")
    public int newsCount;

    @SerializedName("ForImgList")
    public ArrayList<ImgInfo> forImgList;


    /**
     * The string relies on each list's own toString. A null list prints as "null".
     */
    @Override
    public String toString() {
        return "NewsEntity{" +
                "list=" + list +
                ", deleteList=" + deleteList +
                ", newsTopic=" + newsTopic +
                ", newsCount=" + newsCount +
                ", forImgList=" + forImgList +
                '}';
    }
}
