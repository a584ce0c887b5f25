/*
 * Gson shape of a paged info-list response: BaseEntity2's fields plus a content object holding one
 * page of Infos from GuideMessageList, its PageIndex and the TotalCount.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infos.entity;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoEntity extends BaseEntity2 {

    @SerializedName("content")
    public ContentInfo content;



    public  class ContentInfo{

        @SerializedName("GuideMessageList")
        public ArrayList<Infos>  list;

        @SerializedName("PageIndex")
        public   int PageIndex ;

        @SerializedName("TotalCount")
        public  int TotalCount;


    }
}
