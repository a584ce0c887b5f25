/*
 * Declares Retrofit POST methods for a message list, deleting a message and fetching an item's
 * detail. Every call posts Token, UUID and LanguageType as form fields and returns an RxJava
 * Observable of the parsed response.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.entity.InfoEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiInfoCenterService {

    /**
     * Unlike the other two methods, this one parses its response as BaseEntity2. MessageID selects
     * the entry to delete.
     */
    @FormUrlEncoded
    @POST("/Api/Message/DelGuideMessage")
    Observable<BaseEntity2> delInfo(@Field("Token") String Token,
                                  @Field("UUID") String UUID,
                                  @Field("LanguageType") String LanguageType,
                                  @Field("MessageID") String MessageID,
                                    @Field("ExpertEmployeeCode") String ExpertEmployeeCode
    );

    /**
     * Paging uses the lowercase page and pagesize fields. Both are ints, so they are always sent,
     * even as 0.
     */
    @FormUrlEncoded
    @POST("/Api/Message/GetGuideMessage")
    Observable<InfoEntity> getInfoList(
            @Field("Token") String Token,
            @Field("UUID") String UUID,
            @Field("LanguageType") String LanguageType,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("ExpertEmployeeCode") String ExpertEmployeeCode);

    /**
     * Reads the same InfoEntity type as getInfoList, but selects a single item through InfoId.
     */
    @FormUrlEncoded
    @POST("/Api/Message/getInfoDetail")
    Observable<InfoEntity> getInfoDetail(
            @Field("Token") String Token,
            @Field("UUID") String UUID,
            @Field("LanguageType") String LanguageType,
            @Field("InfoId") String InfoId);
}
