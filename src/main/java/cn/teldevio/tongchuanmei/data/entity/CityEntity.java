/*
 * Gson response entity splitting cities into a domestic list (DomesticList) and an international
 * list (InternationalList).
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.City;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityEntity extends BaseEntity {
    @SerializedName("DomesticList")
    public ArrayList<City> list;
    @SerializedName("InternationalList")
    public ArrayList<City> internationalList;

}
