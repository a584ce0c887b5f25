/*
 * Declares Retrofit methods that submit user feedback, each returning an RxJava Observable of
 * BaseEntity. One method targets the .ashx endpoint and two overloads target the /api/AppRequest
 * endpoint.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiElseService {

    /**
     * Only Content goes in the form body, and the phone and device details are appended to the URL
     * as query parameters.
     */
    @FormUrlEncoded
    @POST("/C_FeedBack.ashx")
    Observable<BaseEntity> submitFeedback(
            @Field("Content") String content,
            @Query("Phone") String phone,
            @Query("Client") String client,
            @Query("ClientModel") String ClientModel,
            @Query("SystemVersion") String SystemVersion,
            @Query("AppVersion") String AppVersion);

    /**
     * Sends every value, Token included, as form fields.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/FeedBack")
    Observable<BaseEntity> submitNewFeedback(
            @Field("Content") String content,
            @Field("Phone") String phone,
            @Field("Client") String client,
            @Field("ClientModel") String ClientModel,
            @Field("SystemVersion") String SystemVersion,
            @Field("AppVersion") String AppVersion,
            @Field("Token") String Token);
    /**
     * Adds UUID and AppScore to the same body. Passing nine arguments selects this overload.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/FeedBack")
    Observable<BaseEntity> submitNewFeedback(
            @Field("Content") String content,
            @Field("Phone") String phone,
            @Field("Client") String client,
            @Field("ClientModel") String ClientModel,
            @Field("SystemVersion") String SystemVersion,
            @Field("AppVersion") String AppVersion,
            @Field("Token") String Token,
            @Field("UUID") String UUID,
            @Field("AppScore") String AppScore);
}
