/*
 * Gson maps the Action, Attachment, DelFlag and Id JSON keys onto public fields, and two commands
 * count as equal when their Id strings match.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

public class LiveCommandEntity {

    @SerializedName("Action")
    public String Action;
    @SerializedName("Attachment")
    public String Attachment;
    @SerializedName("DelFlag")
    public String DelFlag;
    @SerializedName("Id")
    public String Id;

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        // Any exception gives false: a null argument, an argument of another type, or a null Id on
        // this object, even when the other Id is also null.
        try {
            LiveCommandEntity item = (LiveCommandEntity) obj;
            ret = this.Id.equals(item.Id);
        } catch (Exception e) {

        }
        return ret;
    }
}
