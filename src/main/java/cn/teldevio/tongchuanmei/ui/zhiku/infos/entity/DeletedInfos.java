/*
 * Serializable Gson record carrying one deleted item's ID from the InfosID key.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infos.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeletedInfos implements Serializable{
    @SerializedName("InfosID")
    public long infosId ;
}
