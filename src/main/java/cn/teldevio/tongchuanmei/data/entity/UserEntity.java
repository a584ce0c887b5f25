/*
 * Gson response entity holding the IM registration time string, the Identification string and the
 * numeric UserID.
 */
package cn.teldevio.tongchuanmei.data.entity;

import com.google.gson.annotations.SerializedName;

public class UserEntity extends BaseEntity {

    @SerializedName("IMRegDateTime")
    public String iMRegDateTime;
    @SerializedName("Identification")
    public String identification;
    @SerializedName("UserID")
    public int userID;
}
