/*
 * Plain bean whose public field names are the JSON keys, so Gson fills it without annotations, and
 * a rename breaks both parsing and the stored copy. Country and city are each kept as an id plus
 * Chinese and English names.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import java.io.Serializable;

/**
 * The signed-in user, under Content of LoadUserInfo. Field names are the keys; ClientApp also
 * stores it as JSON with Gson. sex is "1" man, "2" woman; socialQq / socialWchat are 1 when that
 * account is bound; passwordneed is 1 when a password is set, 0 when none is yet.
 */
public class UserInfo implements Serializable {
    public String nickname;
    public String headimgurl;
    public String sex;
    public String phone;
    public String email;
    public String signature;
    public String countryid;
    public String countrycode;
    public String countrynameCh;
    public String countrynameEn;
    public String cityid;
    public String citynameCh;
    public String citynameEn;
    /**
     * The binding flags and passwordneed are ints, so a missing key reads as 0, the same value as
     * unbound or no password set.
     */
    public int socialQq;
    public int socialWchat;
    public int passwordneed;
    /**
     * Employee code of the think-tank expert, empty when the user is none.
     */
    public String expertId;
    /**
     * isExpert is false when its key is missing; isExpert() returns the field unchanged.
     */
    public boolean isExpert;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryid() {
        return countryid;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getCountrynameCh() {
        return countrynameCh;
    }

    public String getCountrynameEn() {
        return countrynameEn;
    }

    public int getPasswordneed() {
        return passwordneed;
    }

    public boolean isExpert() {
        return isExpert;
    }
}
