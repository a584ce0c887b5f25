/*
 * Event carrying the user's region: a city ID string, a regional name and a Country. The fields
 * are public and also have getters and setters, so subscribers can read or change them either way.
 * The constructor takes all three values and does not check them for null.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

import cn.teldevio.tongchuanmei.data.entity.element.Country;

/**
 * 存放用户地区的ID消息载体
 */

public class UserCityId {
    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public void setRegionalName(String regionalName) {
        this.regionalName = regionalName;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String cityID;
    public String regionalName;
    public Country country;

    public UserCityId(String cityID, String regionalName,Country country) {
        this.cityID = cityID;
        this.regionalName = regionalName;
        this.country=country;
    }



}
