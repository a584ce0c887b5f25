/*
 * Gson-mapped holder of one NewsID read into a long.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeletedNews implements Serializable {
    @SerializedName("NewsID")
    public long newsId;

}
