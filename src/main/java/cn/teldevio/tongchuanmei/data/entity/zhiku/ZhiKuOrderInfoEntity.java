/*
 * Envelope for a paged order-list response: BaseEntity2 supplies the common fields, and the
 * lowercase content key carries a ContentInfo with the page index, the total count and the
 * ZhiKuOrderInfo list.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZhiKuOrderInfoEntity extends BaseEntity2 {

    @SerializedName("content")
    public ContentInfo content;



    public class ContentInfo {
        @SerializedName("PageIndex")
        public int PageIndex;
        @SerializedName("TotalCount")
        public int TotalCount;
        @SerializedName("ThinkTankManuscriptRequestList")
        public List<ZhiKuOrderInfo> listOrder;
    }
}
