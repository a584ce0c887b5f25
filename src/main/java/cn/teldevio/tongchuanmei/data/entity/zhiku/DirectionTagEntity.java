/*
 * Response whose Data key fills an ArrayList of DirectionTag entries on top of BaseEntity. The
 * list is reachable through the public field and through its getter and setter.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DirectionTagEntity extends BaseEntity {

    @SerializedName("Data")
    public ArrayList<DirectionTag> list;

    public ArrayList<DirectionTag> getList() {
        return list;
    }

    public void setList(ArrayList<DirectionTag> list) {
        this.list = list;
    }


}
