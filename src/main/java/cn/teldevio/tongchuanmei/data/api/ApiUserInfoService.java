/*
 * Declares HTTP calls for reading and changing the user's profile, password, avatar and QQ or
 * WeChat social bindings, which Retrofit turns into RxJava Observables; each request is sent only
 * when the returned Observable is subscribed. Calls come in pairs: the .ashx endpoints carry no
 * Token, while each /Api/AppRequest endpoint sends the Token as a form field, so callers must hold
 * a token before using that newer set. Most results are read as BaseEntity.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserInfoEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiRefuseEntity;
import cn.teldevio.tongchuanmei.data.entity.element.FeedBack;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiUserInfoService {

    /**
     * Without a leading slash, this path and the next resolve under the base URL's own path; paths
     * starting with "/" replace it from the host root.
     */
    @GET("C_GetGuideCheckInfo.ashx")
    Observable<DipeiRefuseEntity> getRejectInfo();

    @GET("C_LoadUserInfo.ashx")
    Observable<UserInfoEntity> getUserAllInfo();

// 获取用户信息
    @FormUrlEncoded
    @POST("/Api/AppRequest/LoadUserInfo")
    Observable<UserInfoEntity> getNewUserAllInfo(@Field("Token") String  Token);

    /**
     * All four profile values travel in the GET query string rather than a body.
     */
    @GET("/C_ModUserInfo.ashx")
    Observable<BaseEntity> modUserInfo(@Query("Nickname") String ModifyValue, @Query("Signature") String Signature, @Query("Sex") String Sex, @Query("CityID") String CityID);

    /**
     * This endpoint is shared with newUploadUsersFace; the UpdateType field tells the server which
     * kind of update is meant.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/PostUpdateEmployee")
    Observable<BaseEntity> modNewUserInfo(@Field("UpdateType") String UpdateType, @Field("NickName") String NickName,
                                          @Field("Signature") String Signature,
                                          @Field("Sex") String Sex,
                                          @Field("CityCode") String CityCode, @Field("Token") String Token);

    @FormUrlEncoded
    @POST("/C_ModPassword.ashx")
    Observable<BaseEntity> modPassword(@Field("Password") String OldPassword, @Field("NewPassword") String NewPassword);

    /**
     * Builds the same request as modPassword: same path, method and form fields.
     */
    @FormUrlEncoded
    @POST("/C_ModPassword.ashx")
    Observable<BaseEntity> modnullPassword(@Field("Password") String OldPassword, @Field("NewPassword") String NewPassword);

    @FormUrlEncoded
    @POST("/Api/AppRequest/ModPassword")
    Observable<BaseEntity> newModPassword(@Field("Password") String OldPassword,
                                          @Field("NewPassword") String NewPassword,
                                          @Field("Token") String Token);

    /**
     * The photo goes in the form body while Ext is appended to the URL as a query parameter.
     */
    @FormUrlEncoded
    @POST("/C_ModPhoto.ashx")
    Observable<BaseEntity> uploadUsersFace(@Field("photo") String photo, @Query("Ext") String Ext);

    /**
     * Unlike uploadUsersFace, Ext is a form field here, and UpdateType is sent as an int.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/PostUpdateEmployee")
    Observable<BaseEntity> newUploadUsersFace(@Field("photo") String photo, @Field("Ext") String Ext,
                                              @Field("UpdateType") int UpdateType,
                                              @Field("Token") String Token);


    @GET("/C_BindSocial_QQ.ashx")
    Observable<BaseEntity> bindQQ(@Query("OpenId") String OpenId);
    @FormUrlEncoded
    @POST("/Api/AppRequest/BindSocial_QQ")
    Observable<BaseEntity> newBindQQ(@Field("OpenId") String OpenId,
                                     @Field("Token") String Token);

    @GET("/C_BindSocial_wChat.ashx")

    Observable<BaseEntity> bindWeChat(@Query("OpenId") String OpenId);

    @FormUrlEncoded
    @POST("/Api/AppRequest/BindSocial_wChat")
    Observable<BaseEntity> newbindWeChat(@Field("OpenId") String OpenId,
                                         @Field("Token") String Token);



    /**
     * The unbind calls send no parameters, so the server must identify the user without a token.
     */
    @GET("/C_UnBindSocial_wChat.ashx")

    Observable<BaseEntity> unwrapWeChat();
    @FormUrlEncoded
    @POST("/Api/AppRequest/UnBindSocial_wChat")
    Observable<BaseEntity> newUnwrapWeChat(@Field("Token") String Token);


    @GET("/C_UnBindSocial_QQ.ashx")

    Observable<BaseEntity> unwrapQQ();

    @FormUrlEncoded
    @POST("/Api/AppRequest/UnBindSocial_QQ")
    Observable<BaseEntity> newUnwrapQQ(@Field("Token") String Token);

    //获取意见反馈的列表
    @FormUrlEncoded
    @POST("/Api/AppRequest/getfeedback")
    Observable<FeedBack> getFeedBackList(@Field("UUID") String UUID, @Field("LanguageType") String LanguageType,
                                         @Field("Token") String Token);


}
