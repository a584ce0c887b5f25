/*
 * Response whose Data key fills an ArrayList of Direction entries on top of BaseEntity. The list
 * is exposed through the public field and through its getter and setter.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DirectionEntity extends BaseEntity{

    @SerializedName("Data")
    public ArrayList<Direction> list;

    public ArrayList<Direction> getList() {
        return list;
    }

    public void setList(ArrayList<Direction> list) {
        this.list = list;
    }


}
