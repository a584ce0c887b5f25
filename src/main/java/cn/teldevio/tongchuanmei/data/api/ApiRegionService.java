/*
 * Declares the Retrofit endpoints for choosing a location: countries, provinces and cities, the
 * user's selected city, and matching a country or city name to records. Several methods hit the
 * same path and differ only in which entity class the reply is parsed into or which fields are
 * posted, so the caller picks the method whose type fits the screen. Paths without a leading
 * slash, such as Api/AppRequest/GetCountryList, resolve against the base URL's path, while paths
 * that start with a slash resolve against the host root.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CityEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.SelectCityEntity;
import cn.teldevio.tongchuanmei.data.entity.UserCityEntity;
import cn.teldevio.tongchuanmei.data.entity.element.MatchCountryCityEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiRegionService {
    //获取国家列表
    @GET("/C_GetCountryList.ashx")
    Observable<CountryEntity> getCountryList();


    @GET("/C_GetCityList.ashx")
    Observable<UserCityEntity> getCityList(@Query("CountryID") String CountryID, @Query("CountryCode") String countrycode);


    //获取分类的国家列表
    @FormUrlEncoded
    @POST("/api/AppRequest/GetNewsCityList")
    Observable<CityEntity> getCityInfo(@Field("CountryID")int CountryID);



    //获取递批筛选的国家的城市列表
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetCityList")
    Observable<CountryEntity> newdiPeiGetCityList(@Field("ProvinceID")String countryID);

    //获取城市列表
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetCityList")
    Observable<UserCityEntity> newGetCityList(@Field("ProvinceID")String countryID);


    /**
     * Sends the same request as getCityList; only the reply is parsed as CountryEntity instead of
     * UserCityEntity.
     */
    @GET("/C_GetCityList.ashx")
    Observable<CountryEntity> getDiCityList(@Query("CountryID") String CountryID, @Query("CountryCode") String countrycode);



    //获取递批城市列表
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetCityList")
    Observable<CountryEntity> getDipeiCityList(@Field("CountryID") String CountryID, @Field("CountryCode") String countrycode);

    //获取用户选择的城市
    @GET("/C_GetSelectCity.ashx")
    Observable<SelectCityEntity> getSelectCity();


    @POST("/api/AppRequest/Test")
    Observable<BaseEntity> request();

    //设置选择的城市
    @GET("/C_SetSelectCity.ashx")
    Observable<BaseEntity> setSelectCity(@Query("CityID") String cityID);

    //地址联动匹配, 根据国家名称
    @GET("/C_MatchCountryCity.ashx")
    Observable<MatchCountryCityEntity> matchCountryCity(@Query("CountryName") String countryName, @Query("Country") String country);

    @FormUrlEncoded
    @POST("/api/AppRequest/MatchCountryCity")
    Observable<MatchCountryCityEntity> matchNewCountryCity(@Field("CountryName") String countryName, @Field("Token") String Token);

    /**
     * Java chooses among the three matchNewCountryCity overloads by argument count. Two strings
     * send CountryName, three send CityName with UUID, and eight send the full set that includes
     * sign.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/MatchCountryCity")
    Observable<MatchCountryCityEntity> matchNewCountryCity(@Field("CityName") String CityName, @Field("Token") String Token,
     @Field("UUID") String UUID);

    /**
     * Every argument is posted as given, so time and sign must be computed by the caller; the
     * CountryCode field is filled from the parameter named countryname.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/MatchCountryCity")
    Observable<MatchCountryCityEntity> matchNewCountryCity(@Field("Version")String version,
      @Field("LanguageType")String langugaetype, @Field("time")String time, @Field("UUID") String UUID,
      @Field("CountryCode")String countryname, @Field("CityName")String cityname, @Field("sign")String sign,
      @Field("Angent") String angent);


    //获取当前国家省市等信息
    //获取国家列表
    @FormUrlEncoded
    @POST("Api/AppRequest/GetCountryList")
    Observable<CountryEntity> newGetCountryList(@Field("Token") String Token);

    //获取所有国家
    @FormUrlEncoded
    @POST("Api/AppRequest/GetCountryList")
    Observable<CountryEntity> newGetCountryList(@Field("Token") String Token, @Field("Type") String type);

    //获取省
    @FormUrlEncoded
    @POST("Api/AppRequest/GetProvinceList")
    Observable<CountryEntity> getProvinceList(@Field("Token") String Token, @Field("CountryID") String CountryID);

    /**
     * The three-argument overload adds a Type field to the same province request, while the
     * two-argument one leaves it out.
     */
    @FormUrlEncoded
    @POST("Api/AppRequest/GetProvinceList")
    Observable<CountryEntity> getProvinceList(@Field("Token") String Token, @Field("CountryID") String CountryID,@Field("Type") String type);
}
