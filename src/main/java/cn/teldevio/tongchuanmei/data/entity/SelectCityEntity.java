/*
 * Gson response entity decoding the SelectCity key into one CityInfo object.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.CityInfo;

import com.google.gson.annotations.SerializedName;

public class SelectCityEntity extends BaseEntity {
    @SerializedName("SelectCity")
    public CityInfo cityInfo;
}
