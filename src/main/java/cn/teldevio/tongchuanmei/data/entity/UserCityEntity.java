/*
 * Gson response entity whose Content key decodes into a list of City objects.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.City;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserCityEntity extends BaseEntity {

   @SerializedName("Content")
   public ArrayList<City> list;

}
