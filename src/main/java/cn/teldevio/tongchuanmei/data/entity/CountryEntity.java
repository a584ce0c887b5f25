/*
 * Gson response entity whose Content key decodes into a list of Country objects.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.Country;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryEntity extends BaseEntity {
    @SerializedName("Content")
    public ArrayList<Country> list;
}
