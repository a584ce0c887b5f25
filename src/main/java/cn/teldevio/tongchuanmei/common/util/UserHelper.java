/*
 * Keeps the signed-in user's id, token and expert flag, the located city, and two chosen cities in
 * shared preferences through SharePreferencesUtil, and reads them back with empty-string or zero
 * defaults. The login methods write the id and token, isLogin derives its answer from the stored
 * id, and the two clear methods remove the login entries and the location entries. Most values use
 * the same string for both the first and second name arguments, while both selected cities share
 * the name "SelectCity" with four keys. Reads go through either the stored context or
 * ClientApp.getInstance().
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;

import javax.inject.Inject;

/**
 * @describe 操作用户信息公共辅助类
 */

public class UserHelper {
    /**
     * Holds the application context taken from whatever context was injected, so keeping this
     * helper does not keep an activity alive.
     */
    private Context mContext;

    @Inject
    public UserHelper(@ContextLife("Application") Context mContext) {
        this.mContext = mContext.getApplicationContext();
    }

    /**
     * @param uid
     * @param token 保存用户信息
     * @describe 只保存用户的id和token
     */
    public void loginSaveUserIdToken(int uid, String token) {
        //先将用户的token保存起来
        SharePreferencesUtil.saveString(mContext, "Token", "Token", token);
        //保存用户的id
        SharePreferencesUtil.saveInt(mContext, "userId", "userId", uid);

    }

    /**
     * Same as the two-argument overload, plus the expert flag stored under Constant.IS_EXPERT_STR.
     */
    public void loginSaveUserIdToken(int uid, String token, boolean isExpert) {
        //先将用户的token保存起来
        SharePreferencesUtil.saveString(mContext, "Token", "Token", token);
        //保存用户的id
        SharePreferencesUtil.saveInt(mContext, "userId", "userId", uid);
        //将用户是专家保存起来
        SharePreferencesUtil.saveBoolean(mContext, Constant.IS_EXPERT_STR, Constant.IS_EXPERT_STR, isExpert);

    }

    /**
     * 退出的时候 去除token uid
     */
    public void logoutClearUserInfo() {
        // Clears only the "Token" and "userId" entries; location data has its own clear method,
        // logoutClearUserInformation.
        SharePreferencesUtil.clearAll(mContext, "Token");
        SharePreferencesUtil.clearAll(mContext, "userId");
    }

    /**
     * 获取用户的token
     */
    public String getToken() {
        // Returns "" when no token was saved; the token is read through ClientApp.getInstance()
        // rather than mContext.
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        return token;
    }

    /**
     * 获取语言类型，默认 "zh-Hans"
     */
    public String getLangage() {
        String language= SharePreferencesUtil.getString(ClientApp.getInstance(),"LanguageType","LanguageType","zh-Hans");
        return language;
    }

    public boolean isLogin() {
        int uid = getUserId();
        // A missing id reads back as 0, so a user counts as logged in only after a positive id has
        // been saved.
        if (uid > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取用户的id
     */
    public int getUserId() {
        // Only uid decides the result; the user info and phone read below are used for logging
        // only.
        int uid = SharePreferencesUtil.getInt(ClientApp.getInstance(), "userId", "userId", 0);
        Log.i("#####", "====UserHelper ===============uid:" + uid);

        UserInfo info = ClientApp.getInstance().getTcmUser();
        String phone = SharePreferencesUtil.getString(ClientApp.getInstance(), "PHONE", "PHONE", "");
        Log.i("#####", "=====UserHelper share phone:" + phone);
        if (null != info && null != info.phone) {
            Log.i("#####", "====UserHelper share info is not null phone:" + phone);
        }
        return uid;
    }

    /**
     * 取用户的唯一标识
     */
    public String getUUID() {
        return UUIDUtil.getUniqueID(ClientApp.getInstance());
    }

    /**
     * 用户定位信息
     * 先保存到xml文件
     */
    public void locationSaveUsermessage(String cityName, String cityID, String countryCode, String localState) {

        //保存城市名称
        SharePreferencesUtil.saveString(mContext, "CityName", "CityName", cityName);
        // Each location field goes under its own name, matching the getters and
        // logoutClearUserInformation below.
        SharePreferencesUtil.saveString(mContext, "CityID", "CityID", cityID);
        SharePreferencesUtil.saveString(mContext, "CountryCode", "CountryCode", countryCode);
        SharePreferencesUtil.saveString(mContext, "LocalState", "LocalState", localState);

    }

    /**
     * 保存选择的城市信息
     * @param selectCityId1
     * @param selectCityName1
     */
    public void saveCityInfo1(String selectCityId1, String selectCityName1){
        //选择的城市
        SharePreferencesUtil.saveString(mContext, "SelectCity", "SelectCityID1", selectCityId1);
        // Slot 1 and slot 2 share the name "SelectCity" and differ only by key suffix; the getters
        // below return "" for a slot that was never saved.
        SharePreferencesUtil.saveString(mContext, "SelectCity", "SelectCityName1", selectCityName1);
    }

    public void saveCityInfo2(String selectCityId2, String selectCityName2){
        //选择的城市
        SharePreferencesUtil.saveString(mContext, "SelectCity", "SelectCityID2", selectCityId2);
        SharePreferencesUtil.saveString(mContext, "SelectCity", "SelectCityName2", selectCityName2);
    }

    /**
     * Reads the same name and key that saveCityInfo1 writes.
     */
    public String getSelectCityId1() {
        String selectCityId1 = SharePreferencesUtil.getString(mContext, "SelectCity", "SelectCityID1","");
        return selectCityId1;
    }

    public String getSelectCityName1() {
        String selectCityName1 = SharePreferencesUtil.getString(mContext, "SelectCity", "SelectCityName1","");
        return selectCityName1;
    }

    public String getSelectCityId2() {
        String SelectCityId2 = SharePreferencesUtil.getString(mContext, "SelectCity", "SelectCityID2","");
        return SelectCityId2;
    }

    public String getSelectCityName2() {
        String SelectCityName2 = SharePreferencesUtil.getString(mContext, "SelectCity", "SelectCityName2","");
        return SelectCityName2;
    }

    /**
     * 从xml获取显示城市名称
     */
    public String getCityName() {
        String cityName = SharePreferencesUtil.getString(ClientApp.getInstance(), "CityName", "CityName","");
        return cityName;
    }

    public String getCityID() {
        String cityName = SharePreferencesUtil.getString(ClientApp.getInstance(), "CityID", "CityID","");
        return cityName;
    }
    public String getCountryCode() {
        String cityName = SharePreferencesUtil.getString(ClientApp.getInstance(), "CountryCode", "CountryCode","");
        return cityName;
    }

    public String getLocalState() {
        String cityName = SharePreferencesUtil.getString(ClientApp.getInstance(), "LocalState", "LocalState","");
        return cityName;
    }

    /**
     * 删除定位信息
     */
    public void logoutClearUserInformation() {
        // Uses the same four names that locationSaveUsermessage writes.
        SharePreferencesUtil.clearAll(mContext, "CountryCode");
        SharePreferencesUtil.clearAll(mContext, "CityName");
        SharePreferencesUtil.clearAll(mContext, "LocalState");
        SharePreferencesUtil.clearAll(mContext, "CityID");
    }

}
