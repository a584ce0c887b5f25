/*
 * Gson target for one region row that keeps the Chinese and English names side by side with the id
 * and code. The fields are public and also have setters, so both routes change the same value.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country, province or city of the region lists. Same keys as City; selectStatus "0" means it
 * has no subdivisions.
 */
public class Country implements Serializable {
    @SerializedName("ID")
    public String id;
    @SerializedName("Code")
    public String code;
    @SerializedName("Name_Ch")
    public String nameCh;
    @SerializedName("Name_En")
    public String nameEn;
    /**
     * selectStatus is kept as text, so compare it with "0" as a string, not as a number.
     */
    @SerializedName("SelectStatus")
    public String selectStatus;

    /**
     * Set by the screens only; no key is sent for it.
     */
    public boolean selected;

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

    public String getNameCh() {
        return nameCh;
    }

    public void setNameCh(String nameCh) {
        this.nameCh = nameCh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getSelectStatus() {
        return selectStatus;
    }

    /**
     * selected starts false for every parsed row; the screens set it through setSelected to mark
     * the chosen region.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
