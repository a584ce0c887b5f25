/*
 * Declares Retrofit request methods for the guide-related HTTP endpoints: work days, translator
 * types, guide status, guide registration with licence images, profile and certification edits,
 * guide comments and replies, and language lists. Retrofit builds the implementation from the
 * annotations, and each method returns an RxJava Observable that emits the parsed response body.
 * The interface keeps no state, and its methods do not depend on one another. Older .ashx
 * endpoints mostly take URL query parameters, while the /api/AppRequest endpoints send a Token
 * form field. Because every path starts with "/", it resolves against the host of the client's
 * base URL, and any path segment in that base URL is dropped.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.Day;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.dipei.LanguageEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.RenzhengData;
import cn.teldevio.tongchuanmei.data.entity.element.DipeiEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiDiPeiService {

    /**
     * Parameterless GET. The response body is converted into a Day by whatever converter the
     * Retrofit instance was built with, and no request is sent until the Observable is subscribed.
     */
    @GET("/C_GetGuideWorkDay.ashx")
    Observable<Day> getWorkDay();


    /**
     * Returns the same DipeiEntity type as getType, but posts Token and languageType as form
     * fields to the /api/AppRequest path instead of issuing a bare GET.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/GetTranslatorType")
    Observable<DipeiEntity> getNewType(@Field("Token") String Token, @Field("languageType") String type);

    /**
     * 获取类型
     */
    @GET("/C_GetTranslatorType.ashx")
    Observable<DipeiEntity> getType();

    /**
     * Parameterless GET. Its POST counterpart below reads the same BaseEntity shape but sends the
     * caller's Token in the form body.
     */
    @GET("/C_GetLocalGuideStatus.ashx")
    Observable<BaseEntity> getLocalGuideStatus();

    /**
     * The Token argument travels in the form body, so it does not appear in the request URL.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/GetLocalGuideStatus")
    Observable<BaseEntity> newGetLocalGuideStatus(@Field("Token") String Token);

    @FormUrlEncoded
    @POST("/C_LocalGuide.ashx")
    Observable<BaseEntity> localGuide(@Query("Name") String name,
                                      @Query("Sex") String sex,
                                      @Query("Job") String job,
                                      @Query("CityID") String address,
                                      @Query("MajorLanguage") String majorLanguage,
                                      @Field("TranslatorType") String translatorType,
                                      @Query("PagerType") String PaperType,
                                      @Query("PapgerNum") String PaperNum,
                                      @Query("Driver") String driver,
                                      @Query("Phone") String phone,
                                      @Query("Email") String email,
                                      @Query("AlipayNum") String alipayNum,
                                      @Query("FamiliarLevel") String familiarLevel,
                                      @Query("OldLicenseIDs") String OldLicenseIDs,
                                      @Query("LicenseCount") String LicenseCount,
                                      @Query("License0") String License0,
                                      @Query("License1") String License1,
                                      @Query("License2") String License2,
                                      @Query("License3") String License3,
                                      @Query("License4") String License4,
                                      @Query("License5") String License5,
                                      @Query("License6") String License6,
                                      @Query("License7") String License7,
                                      @Query("License8") String License8,
                                      @Query("LicenseType0") String LicenseType0,
                                      @Query("LicenseType1") String LicenseType1,
                                      @Query("LicenseType2") String LicenseType2,
                                      @Query("LicenseType3") String LicenseType3,
                                      @Query("LicenseType4") String LicenseType4,
                                      @Query("LicenseType5") String LicenseType5,
                                      @Query("LicenseType6") String LicenseType6,
                                      @Query("LicenseType7") String LicenseType7,
                                      @Query("LicenseType8") String LicenseType8,
                                      @Query("UUID") String UUID,
                                      @Query("token") String token
    );


    //证件信息
    @FormUrlEncoded
    @POST("/C_LocalGuide.ashx")
    Observable<BaseEntity> localGuide(@Field("Name") String name,
                                      @Field("Sex") String sex,
                                      @Field("Job") String job,
                                      @Field("CityID") String address,
                                      @Field("MajorLanguage") String majorLanguage,
                                      @Field("TranslatorType") String translatorType,
                                      @Field("PaperType") String PaperType,
                                      @Field("PaperNum") String PaperNum,
                                      @Field("Driver") String driver,
                                      @Field("Phone") String phone,
                                      @Field("Email") String email,
                                      @Field("AlipayNum") String alipayNum,
                                      @Field("FamiliarLevel") String familiarLevel,
                                      @Field("OldLicenseIDs") String OldLicenseIDs,
                                      @Field("LicenseCount") String LicenseCount,
                                      @Field("License0") String License0,
                                      @Field("License1") String License1,
                                      @Field("License2") String License2,
                                      @Field("License3") String License3,
                                      @Field("License4") String License4,
                                      @Field("License5") String License5,
                                      @Field("License6") String License6,
                                      @Field("License7") String License7,
                                      @Field("License8") String License8,
                                      @Field("LicenseType0") String LicenseType0,
                                      @Field("LicenseType1") String LicenseType1,
                                      @Field("LicenseType2") String LicenseType2,
                                      @Field("LicenseType3") String LicenseType3,
                                      @Field("LicenseType4") String LicenseType4,
                                      @Field("LicenseType5") String LicenseType5,
                                      @Field("LicenseType6") String LicenseType6,
                                      @Field("LicenseType7") String LicenseType7,
                                      @Field("LicenseType8") String LicenseType8,
                                      @Field("UUID") String UUID,
                                      @Field("Token") String token,
                                      @Field("PhotoExt") String PhotoExt
    );


    /**
     * Sends every value in the form body and replaces the numbered licence slots with two String
     * arrays. Retrofit writes one pair per array element under the same name, so License =
     * {"a","b"} becomes License=a&License=b, and null elements are skipped. Like the 35-argument
     * overload, it uses the wire names PagerType and PapgerNum, but it capitalises Token and also
     * carries PhotoExt. Java tells the overloads apart by argument count and type, so passing
     * arrays selects this one.
     */
    @FormUrlEncoded
    @POST("/C_LocalGuide.ashx")
    Observable<BaseEntity> localGuide(@Field("Name") String name,
                                      @Field("Sex") String sex,
                                      @Field("Job") String job,
                                      @Field("CityID") String address,
                                      @Field("MajorLanguage") String majorLanguage,
                                      @Field("TranslatorType") String translatorType,
                                      @Field("PagerType") String PaperType,
                                      @Field("PapgerNum") String PaperNum,
                                      @Field("Driver") String driver,
                                      @Field("Phone") String phone,
                                      @Field("Email") String email,
                                      @Field("AlipayNum") String alipayNum,
                                      @Field("FamiliarLevel") String familiarLevel,
                                      @Field("OldLicenseIDs") String OldLicenseIDs,
                                      @Field("LicenseCount") String LicenseCount,
                                      @Field("LicenseType") String[] LicenseType,//证件类型
                                      @Field("License") String[] License,
                                      @Field("UUID") String UUID,
                                      @Field("Token") String token,
                                      @Field("PhotoExt") String PhotoExt
    );

    /**
     * A different field set from the other overloads: it sends Address and Birthday (the
     * generationGap argument) instead of CityID, and puts only photo and the map entries in the
     * body. The int parameters are primitives, so FamiliarLevel, TranslatorType, PaperType and
     * LicenseCount are always sent, even as 0. Each paramsMap entry becomes an extra form field,
     * and Retrofit rejects a null map, null key or null value with an exception before the request
     * is made.
     */
    @FormUrlEncoded
    @POST("/C_LocalGuide.ashx")
    Observable<BaseEntity> localGuide(@Query("Name") String name,
                                      @Query("Sex") String sex,
                                      @Query("Job") String job,
                                      @Query("Address") String address,
                                      @Query("Birthday") String generationGap,
                                      @Field("photo") String photo,
                                      @Query("PhotoExt") String PhotoExt,
                                      @Query("MajorLanguage") String majorLanguage,
                                      @Query("DriverAge") String driverAge,
                                      @Query("Phone") String phone,
                                      @Query("Email") String email,
                                      @Query("FamiliarLevel") int familiarLevel,
                                      @Query("TranslatorType") int translatorType,
                                      @Query("Amount") String amount,
                                      @Query("PaperType") int paperType,
                                      @Query("PaperNum") String paperNum,
                                      @Query("LicenseCount") int licenseCount,
                                      @FieldMap Map<String, String> paramsMap
    );


    //信息保管
    @FormUrlEncoded
    @POST("/C_ModGuideBaseInfo.ashx")
    Observable<BaseEntity> saveHomeInfo(@Query("Name") String name,
                                        @Query("Sex") String sex,
                                        @Query("Job") String job,
                                        @Query("Citys") String citys,
                                        @Query("Languages") String langueages,
                                        @Query("Introduction") String Introduction,
                                        @Query("OldPhotoIDs") String OldPhotoIDs,
                                        @Query("NewPhotoCount") String count,
                                        @Field("NewPhoto0") String photo0,
                                        @Field("NewPhoto1") String photo1,
                                        @Field("NewPhoto2") String photo2,
                                        @Field("NewPhoto3") String photo3,
                                        @Field("NewPhoto4") String photo4,
                                        @Field("NewPhoto5") String photo5);

    /**
     * A GET whose values all go into the query string. Retrofit URL-encodes each value and leaves
     * out any argument passed as null.
     */
    @GET("/C_ModGuideOtherInfo.ashx")
    Observable<BaseEntity> saveOtherDetail(@Query("TranslatorType") String type,
                                           @Query("StayTime") String StayTime,
                                           @Query("OtherCitys") String OtherCitys,
                                           @Query("OtherLanguages") String OtherLanguages,
                                           @Query("CarSeat") String CarSeat,
                                           @Query("Car") String Car

    );

    /**
     * Splits the data the opposite way from the 35-argument localGuide: the License0..License8
     * values go in the form body, while their LicenseType0..LicenseType8 partners, OldLicenseIDs,
     * LicenseCount and FamiliarLevel go in the query string. Slot n of License pairs with slot n
     * of LicenseType, and null slots are omitted.
     */
    @FormUrlEncoded
    @POST("/C_ModGuideAuthenticateInfo.ashx")
    Observable<BaseEntity> saveRenzhengInfo(
            @Query("OldLicenseIDs") String OldLicenseIDs,
            @Query("LicenseCount") String Count,
            @Field("License0") String License0,
            @Field("License1") String License1,
            @Field("License2") String License2,
            @Field("License3") String License3,
            @Field("License4") String License4,
            @Field("License5") String License5,
            @Field("License6") String License6,
            @Field("License7") String License7,
            @Field("License8") String License8,
            @Query("LicenseType0") String LicenseType0,
            @Query("LicenseType1") String LicenseType1,
            @Query("LicenseType2") String LicenseType2,
            @Query("LicenseType3") String LicenseType3,
            @Query("LicenseType4") String LicenseType4,
            @Query("LicenseType5") String LicenseType5,
            @Query("LicenseType6") String LicenseType6,
            @Query("LicenseType7") String LicenseType7,
            @Query("LicenseType8") String LicenseType8,
            @Query("FamiliarLevel") String FamiliarLevel
    );


    /**
     * Parameterless GET whose response is parsed as RenzhengData.
     */
    @GET("/C_GetGuideLicense.ashx")
    Observable<RenzhengData> getRenzhengInfo();
    //个人信息
    @GET("/C_MainPage.ashx")
    Observable<DipeiCenter> getExpertInfo(@Query("EmployeeCode")String EmployeeCode);
    /**
     * Comments are requested by a starting comment ID plus a Count rather than a page number. All
     * three values are sent as query strings, and a null one is left out.
     */
    @GET("/C_GetGuideCommentList.ashx")
    Observable<GuideCommentEntity> getDipeiCommentList(@Query("UserID") String UserID,
                                                          @Query("StartCommentID") String StartCommentID,
                                                         @Query("Count") String Count
                                                         );

    /**
     * Posts the whole comment as form fields, with nine photo slots, Photo0 to Photo8, alongside
     * PhotoCount. Unused slots can be passed as null because Retrofit omits null field values.
     */
    @FormUrlEncoded
    @POST("/C_AddGuideComment.ashx")
    Observable<BaseEntity> addComment(@Field("UUID") String UUID,
                                      @Field("Token") String Token,
                                      @Field("OrderID") String OrderID,
                                      @Field("Score")  String Score,
                                      @Field("Comment") String Comment,
                                      @Field("PhotoCount") String PhotoCount,
                                      @Field("Photo0") String Photo0,
                                      @Field("Photo1") String Photo1,
                                      @Field("Photo2") String Photo2,
                                      @Field("Photo3") String Photo3,
                                      @Field("Photo4") String Photo4,
                                      @Field("Photo5") String Photo5,
                                      @Field("Photo6") String Photo6,
                                      @Field("Photo7") String Photo7,
                                      @Field("Photo8") String Photo8
    );
    /**
     * Posts to the same endpoint with the same order, score, comment and photo fields as
     * addComment, but without UUID and Token in the body.
     */
    @FormUrlEncoded
    @POST("/C_AddGuideComment.ashx")
    Observable<BaseEntity> addComment2(
                                      @Field("OrderID") String OrderID,
                                      @Field("Score")  String Score,
                                      @Field("Comment") String Comment,
                                      @Field("PhotoCount") String PhotoCount,
                                      @Field("Photo0") String Photo0,
                                      @Field("Photo1") String Photo1,
                                      @Field("Photo2") String Photo2,
                                      @Field("Photo3") String Photo3,
                                      @Field("Photo4") String Photo4,
                                      @Field("Photo5") String Photo5,
                                      @Field("Photo6") String Photo6,
                                      @Field("Photo7") String Photo7,
                                      @Field("Photo8") String Photo8
    );


    /**
     * The reply text is sent as a URL query value, which Retrofit percent-encodes, so it ends up
     * in the request URL rather than in a body.
     */
    @GET("/C_ModGuideReply.ashx")
    Observable<BaseEntity> addReply(@Query("OrderID") String OrderID,
                                    @Query("Reply") String Reply);//本地导游回复内容

    /**
     * The no-argument overload issues a GET, and the one-argument overload below posts instead.
     */
    @GET("/C_GetLanguageList.ashx")
    Observable<LanguageEntity> getLanguageList();


    /**
     * The parameter named type supplies the value of the Token form field. Java selects this
     * overload whenever one String argument is passed.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/GetLanguageList")
    Observable<LanguageEntity> getLanguageList(@Field("Token") String type);
}
