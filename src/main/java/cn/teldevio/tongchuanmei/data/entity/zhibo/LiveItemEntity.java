/*
 * One entry of a live list, mapped by Gson with the LiveID key feeding LiveId, and also buildable
 * by hand through the constructor.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

public class LiveItemEntity {

    @SerializedName("LiveID")
    public String LiveId;
    @SerializedName("LiveTitle")
    public String LiveTitle;
    @SerializedName("LiveImg")
    public String LiveImg;
    @SerializedName("ReleseDate")
    public String ReleseDate;
    @SerializedName("LiveStatus")
    public int LiveStatus;
    @SerializedName("IMContentGroupId")
    public String IMContentGroupId;
    @SerializedName("IMCommentGroupId")
    public String IMCommentGroupId;

    /**
     * Fills every field except LiveId, which stays null until assigned directly. The arguments are
     * assigned in the same order as the fields declared after LiveId.
     */
    public LiveItemEntity(String liveTitle, String liveImg, String releseDate, int liveStatus,String imContentGroupId,String imCommentGroupId) {
        LiveTitle = liveTitle;
        LiveImg = liveImg;
        ReleseDate = releseDate;
        LiveStatus = liveStatus;
        IMContentGroupId = imContentGroupId;
        IMCommentGroupId = imCommentGroupId;
    }


}
