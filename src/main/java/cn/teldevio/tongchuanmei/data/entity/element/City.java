/*
 * Gson-mapped city record whose keys are spelled as the JSON sends them (ID, Code, Name_Ch,
 * Name_En, Name_Tw, SelectStatus), plus a local check flag. Accessors exist only for id, code,
 * check and the Chinese and English names; nameTw and selectStatus are reached through their
 * public fields.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {
    @SerializedName("ID")
    public String id;
    @SerializedName("Code")
    public String code;
    @SerializedName("Name_Ch")
    public String nameCh;
    @SerializedName("Name_En")
    public String nameEn;
    @SerializedName("Name_Tw")
    public String nameTw;
    @SerializedName("SelectStatus")
    public String selectStatus;

    public boolean check;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public String getNameCh() {
        return nameCh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameCh(String nameCh) {
        this.nameCh = nameCh;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String toString() {
        // Leaves out nameTw and selectStatus, so the log text shows five of the seven fields.
        return "City{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", nameCh='" + nameCh + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", check=" + check +
                '}';
    }
}
