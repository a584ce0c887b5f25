/*
 * Details of one live broadcast as Gson reads them. Some Java names differ from their keys: file
 * comes from File and Description from LiveDescription. LiveStatus defaults to 0 when absent.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

public class LiveInfo {

    @SerializedName("ShareImg")
    public String ShareImg;
    @SerializedName("ShareUrl")
    public String ShareUrl;
    @SerializedName("File")
    public String file;
    @SerializedName("FileType")
    public String FileType;
    @SerializedName("LiveStatus")
    public int LiveStatus;
    @SerializedName("LiveDescription")
    public String Description;
    @SerializedName("IMContentGroupId")
    public String IMContentGroupId;
    @SerializedName("IMCommentGroupId")
    public String IMCommentGroupId;
    @SerializedName("LiveTitle")
    public String LiveTitle;

}
