/*
 * Declares Retrofit methods for the app's home-screen features: version checks, news lists and
 * search, topics, categories and subscriptions, invitation codes, research directions and device
 * registration. Each method returns an RxJava Observable that emits the parsed entity once
 * subscribed, and the interface keeps no state. Legacy .ashx endpoints take GET query parameters,
 * while the /Api/AppRequest and /Api/Invitation endpoints post form fields that usually include
 * Token, UUID and LanguageType. Several operations come in both forms or as overloads that add one
 * field, so the argument list a caller passes decides which wire format is used.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.AppVersionEntity;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CategoryEntity;
import cn.teldevio.tongchuanmei.data.entity.HotEntity;
import cn.teldevio.tongchuanmei.data.entity.LoadActivityEntity;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.SubscriptionEntity;
import cn.teldevio.tongchuanmei.data.entity.element.NewsSerachEntity;
import cn.teldevio.tongchuanmei.data.entity.element.TopicEntity;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteCheckSuccess;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteCode;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteInput;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteList;
import cn.teldevio.tongchuanmei.data.entity.zhiku.DirectionEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiHomeService {

    //获取版本更新信息
    @GET("/C_GetNewAppVersion.ashx")
    Observable<AppVersionEntity> getNewAppVersion(@Query("Client") String clent);

    /**
     * News is paged by PageSize and PageIndex. PageSize is an int and is always sent, while the
     * String arguments are omitted when null. Parameter names do not match their fields:
     * startnewsid fills PageIndex, Page fills CityId1 and city fills CityId2, so arguments must be
     * passed by position.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/News")
    Observable<NewsEntity> getNewNews(@Field("NewsTypeCode") String theme,
                                      @Field("PageSize") int count,
                                      @Field("PageIndex") String startnewsid,
                                      @Field("InCircle") String InCircle,
                                      @Field("Token") String Token,
                                      @Field("UUID") String UUID,
                                      @Field("LanguageType") String langType,
                                      @Field("CityId1") String Page,
                                      @Field("CityId2") String city) ;


    /**
     * Takes the same nine fields in the same order as the overload above, plus a version field.
     * Passing a tenth String selects this overload, and its path is written with a lowercase news
     * segment.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/news")
    Observable<NewsEntity> getNewNews(@Field("NewsTypeCode") String theme,
                                      @Field("PageSize") int count,
                                      @Field("PageIndex") String startnewsid,
                                      @Field("InCircle") String InCircle,
                                      @Field("Token") String Token,
                                      @Field("UUID") String UUID,
                                      @Field("LanguageType") String langType,
                                      @Field("CityId1") String Page,
                                      @Field("CityId2") String city,
                                      @Field("version") String version) ;
    //资讯
    @FormUrlEncoded
    @POST("/Api/AppRequest/News")
    Observable<NewsEntity> getNewNews2(@Field("NewsTypeCode") String id,
                                       @Field("Lat") String lat,
                                       @Field("Lng") String lng,
                                       @Field("PageSize") int count,
                                       @Field("PageIndex") String startnewsid,
                                       @Field("StartNewsID") String startNewsid,
                                       @Field("LastRequestTime") String time,
                                       @Field("TopNewsID") String topNewsid,
                                       @Field("CityName") String cityname,
                                       @Field("CityID") String cityid,
                                       @Field("CountryCode") String countrycode,
                                       @Field("InCircle") String inCircle,
                                       @Field("Token") String Token,
                                       @Field("UUID") String UUID,
                                       @Field("LanguageType") String langType);

    @GET("/C_GetNews.ashx?appType=android")
    Observable<NewsEntity> getNews(@Query("NewsCategoryId") String id,
                                   @Query("Lat") String lat,
                                   @Query("Lng") String lng,
                                   @Query("Count") int count,
                                   @Query("StartNewsID") String startNewsid,
                                   @Query("LastRequestTime") String time,
                                   @Query("TopNewsID") String topNewsid,
                                   @Query("CityName") String cityname,
                                   @Query("CityID") String cityid,
                                   @Query("CountryCode") String countrycode,
                                   @Query("InCircle") String inCircle);

    /**
     * Posts the same fields as the nine-argument getNewNews to the same path and adds
     * ExpertEmployeeCode. Here city and city1 fill CityId1 and CityId2.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/News")
    Observable<NewsEntity> getNewNewsForZhiku(@Field("NewsTypeCode") String id,
                                      @Field("PageSize") int count,
                                      @Field("PageIndex") String startnewsid,
                                      @Field("InCircle") String InCircle,
                                      @Field("Token") String Token,
                                      @Field("UUID") String UUID,
                                      @Field("LanguageType") String langType,
                                      @Field("CityId1") String city,
                                      @Field("CityId2") String city1
            ,@Field("ExpertEmployeeCode")String employeeCode) ;
    //首页话题
    @FormUrlEncoded
    @POST("/Api/AppRequest/NewsTopic")
    Observable<TopicEntity> getNewsTopic(@Field("TopicID") String theme,
                                         @Field("Token") String Token,
                                         @Field("UUID") String UUID,
                                         @Field("LanguageType") String LanguageType,
                                         @Field("InCircle") int InCircle);

    @POST("/api/AppRequest/SearchNews")
    Observable<LoadActivityEntity> isLoadActivity();

    //首页订阅
    @GET("/C_GetAttention.ashx")
    Observable<SubscriptionEntity> getSubscriptionData();
    /**
     * Parameterless GET returning a CategoryEntity.
     */
    @GET("/C_GetCategory.ashx")
    Observable<CategoryEntity> getCategoryList();
    /**
     * Hits the same .ashx path as getSubscriptionData, but adds the fixed appType=android query
     * and parses the response as CategoryEntity rather than SubscriptionEntity.
     */
    @GET("/C_GetAttention.ashx?appType=android")
    Observable<CategoryEntity> getAttentionCategory();


    /**
     * Posts Token, UUID and LanguageType to the Category endpoint.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/Category")
    Observable<CategoryEntity> getNewAttentionCategory(@Field("Token") String Token,
                                                                 @Field("UUID") String UUID,
                                                                 @Field("LanguageType") String LanguageType);

    /**
     * Sends exactly the same path and fields as getNewAttentionCategory and reads the same
     * CategoryEntity type, so the two methods produce identical requests.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/Category")
    Observable<CategoryEntity> newGetSubscriptionData(@Field("Token") String Token,
                                                      @Field("UUID") String UUID,
                                                      @Field("LanguageType") String LanguageType);
    //获取邀请码
    @FormUrlEncoded
    @POST("/Api/Invitation/GetVerificationCode")
    Observable<InviteCode> getInviteCode(@Field("Token") String Token,
                                         @Field("UUID") String UUID,
                                         @Field("LanguageType") String LanguageType
    );
    // 检查code
    @FormUrlEncoded
    @POST("/Api/Invitation/inputCode")
    Observable<InviteCheckSuccess> checkCode(@Field("InviteCode") String code,
                                             @Field("Token") String Token,
                                             @Field("UUID") String UUID,
                                             @Field("LanguageType") String LanguageType
    );


    //获取邀请列表
    @FormUrlEncoded
    @POST("/Api/Invitation/GetRecordofSuccess")
    Observable<InviteList> getInviteList(@Field("Token") String Token,
                                         @Field("UUID") String UUID,
                                         @Field("LanguageType") String LanguageType
    );

    /**
     * Posts the same Token, UUID and LanguageType trio as the other invitation calls and parses
     * the result as InviteInput.
     */
    @FormUrlEncoded
    @POST("/api/Invitation/InviteStart")
    Observable<InviteInput> getStatus(@Field("Token") String Token,
                                      @Field("UUID") String UUID,
                                      @Field("LanguageType") String LanguageType
    );


    /**
     * All selected category IDs travel as the single String NewsCategoryIds, so the caller does
     * any joining before the call, and Retrofit URL-encodes the value.
     */
    @GET("/C_SetAttention.ashx")
    Observable<BaseEntity> setAttention(@Query("NewsCategoryIds") String NewsCategoryIds);

    /**
     * Sends the same ID string as setAttention but in a form field named NewsTypeCode, together
     * with Token, UUID and LanguageType.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/SetCategory")
    Observable<BaseEntity> newSetAttention(@Field("NewsTypeCode") String NewsCategoryIds,
                                        @Field("Token") String Token,
                                        @Field("UUID") String UUID,
                                        @Field("LanguageType") String LanguageType);

    //获取智库的类别
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetDirection")
    Observable<DirectionEntity> getDirection(@Field("LanguageType") String LanguageType,
                                             @Field("Token") String Token);

    /**
     * Returns the same DirectionEntity type as getDirection, with a ResearchDirectionCode form
     * field added.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/ResearchDirectionTag")
    Observable<DirectionEntity> getDirectionTag(@Field("ResearchDirectionCode") String ResearchDirectionCode,
                                                @Field("LanguageType") String LanguageType,
                                                @Field("Token") String Token);
    /**
     * Posts to the same path as getDirection but sends only LanguageType, without a Token field.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetDirection")
    Observable<DirectionEntity> newGetDirection(@Field("LanguageType") String LanguageType);
//资讯搜索
    @FormUrlEncoded
    @POST("/api/AppRequest/SearchNews")
    Observable<NewsSerachEntity> searchNews(@Field("Keyword") String keyword,
                                            @Field("PageSize") int pagesize,
                                            @Field("PageIndex") String pageIndex);


    /**
     * Adds InCircle to the three search fields. A fourth argument selects this overload.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/SearchNews")
    Observable<NewsSerachEntity> searchNews(@Field("Keyword") String keyword,
                                            @Field("PageSize") int pagesize,
                                            @Field("PageIndex") String pageIndex,
                                            @Field("InCircle") String InCircle
    );

    /**
     * Bodyless POST, like isLoadActivity, with the response parsed as HotEntity.
     */
    @POST("/api/AppRequest/HotWord")
    Observable<HotEntity> getHotWord();
    /**
     * Reads the same AppVersionEntity as getNewAppVersion, but posts Client as a form field
     * instead of sending it as a GET query.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetNewAppVersion")
    Observable<AppVersionEntity> getAppVersion(@Field("Client") String type);
    // 推送消息
    @GET("/C_NotLoginYet.ashx")
    Observable<BaseEntity> notLoginYet(
            @Query("DeviceToken") String token,
            @Query("PhoneType") String Type,
            @Query("SystemVersion") String SystemVersion);

    /**
     * Sends the same DeviceToken, PhoneType and SystemVersion values as notLoginYet, but in the
     * form body together with Token, UUID and LanguageType.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/AddDeviceRecord")
    Observable<BaseEntity> notNewLoginYet(
            @Field("DeviceToken") String token,
            @Field("PhoneType") String Type,
            @Field("SystemVersion") String SystemVersion,
            @Field("Token") String Token,
            @Field("UUID") String UUID,
            @Field("LanguageType") String LanguageType
            );
}
