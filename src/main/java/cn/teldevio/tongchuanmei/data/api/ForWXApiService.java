/*
 * Declares WeChat OAuth calls as RxJava 1 Observables. A login code is exchanged for a
 * WeChatToken. The openid and access_token from that token are then passed to fetch the
 * WeChatUserinfo. Each step exists twice: the first pair sends its parameters as URL query strings
 * on a GET, and the second pair posts the same names as a form-encoded body.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatUserinfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ForWXApiService {
    //获取微信token
    @GET("/sns/oauth2/access_token")
    Observable<WeChatToken> getWeChatToken(@Query("appid") String appid,
                                           @Query("secret") String secret,
                                           @Query("code") String code,
                                           @Query("grant_type") String grant_type);
    //获取微信用户信息
    @GET("/sns/userinfo")
    Observable<WeChatUserinfo> weChatLogin(@Query("openid") String openid,
                                           @Query("access_token") String access_token);


    //获取微信token
    @POST("/sns/oauth2/access_token")
    @FormUrlEncoded
    Observable<WeChatToken> newGetWeChatToken(@Field("appid") String appid,
                                           @Field("secret") String secret,
                                           @Field("code") String code,
                                           @Field("grant_type") String grant_type);
    //获取微信用户信息
    @POST("/sns/userinfo")
    @FormUrlEncoded
    Observable<WeChatUserinfo> newWeChatLogin(@Field("openid") String openid,
                                              @Field("access_token") String access_token);

}
