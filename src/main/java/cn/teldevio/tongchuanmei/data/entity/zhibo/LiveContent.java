/*
 * A page of live listings. TotalCount is an int, 0 when the key is absent, and LiveList holds
 * LiveItemEntity entries. The fields are public, so the accessors and direct field access reach
 * the same values.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveContent implements Serializable{

    @SerializedName("TotalCount")
    public int TotalCount;

    @SerializedName("LiveList")
    public List<LiveItemEntity> LiveList;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<LiveItemEntity> getLiveList() {
        return LiveList;
    }

    public void setLiveList(List<LiveItemEntity> LiveList) {
        this.LiveList = LiveList;
    }

}
