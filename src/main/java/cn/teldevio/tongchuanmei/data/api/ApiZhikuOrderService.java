/*
 * Declares the Retrofit calls for think-tank manuscript requests. Each call returns an RxJava 1
 * Observable, and each one posts a form-encoded body carrying Token, UUID and LanguageType
 * together with request-specific fields. Callers fetch a paged list of requests, load one
 * request's detail by RequestCode, and then accept it, refuse it with a reason, or submit content
 * and photos for it. The interface itself enforces no order between these calls.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfoEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiZhikuOrderService {

    /**
     * Leading-slash paths resolve against the root of the Retrofit base URL's host and replace any
     * base path. PageIndex and PageSize go into the form as decimal strings.
     */
    @FormUrlEncoded
    @POST("/Api/Message/GetThinkTankManuscriptRequest")
    Observable<ZhiKuOrderInfoEntity> getZhiKuOrderList(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                                             @Field("Token") String token,
                                                             @Field("UUID") String uuid,
                                                             @Field("LanguageType") String LanguageType,
                                                             @Field("PageIndex") int PageIndex,
                                                             @Field("PageSize") int PageSize);

    /**
     * This overload posts to the same path as the one above and adds only a TabIndex field. Which
     * overload runs is fixed at compile time by whether a tab index is passed.
     */
    @FormUrlEncoded
    @POST("/Api/Message/GetThinkTankManuscriptRequest")
    Observable<ZhiKuOrderInfoEntity> getZhiKuOrderList(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                                        @Field("Token") String token,
                                                        @Field("UUID") String uuid,
                                                        @Field("LanguageType") String LanguageType,
                                                        @Field("PageIndex") int PageIndex,
                                                        @Field("PageSize") int PageSize,
                                                        @Field("TabIndex") int TabIndex);

    /**
     * The detail call looks a request up by RequestCode plus the expert's code. It decodes into a
     * different entity type than the list calls.
     */
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/GetManuscriptRequestDetail")
    Observable<ZhiKuOrderDetailEntity> getOrderdetail(@Field("Token") String token,
                                                           @Field("UUID") String uuid,
                                                           @Field("LanguageType") String languageType,
                                                           @Field("RequestCode") String requestCode,
                                                           @Field("ExpertEmployeeCode") String expertEmployeeCode);

    /**
     * Accepting takes exactly the same fields as the detail call. Only the path and the
     * BaseEntity2 result type differ.
     */
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/TakeOrder")
    Observable<BaseEntity2> acceptZhikuOrder(@Field("Token") String token,
                                                 @Field("UUID") String uuid,
                                                 @Field("LanguageType") String languageType,
                                                 @Field("RequestCode") String requestCode,
                                                 @Field("ExpertEmployeeCode") String expertEmployeeCode);


    /**
     * Refusing sends the same identifying fields as accepting, plus free-text ReasonsRefusal.
     */
    @FormUrlEncoded
    @POST("/Api/Message/InsertReasonsRefusal")
    Observable<BaseEntity2> notAcceptZhikuOrder(@Field("Token") String token,
                                              @Field("UUID") String uuid,
                                              @Field("LanguageType") String languageType,
                                              @Field("RequestCode") String requestCode,
                                              @Field("ExpertEmployeeCode") String expertEmployeeCode,
                                              @Field("ReasonsRefusal") String reasonsRefusal);


    /**
     * The request code is sent under the key ManuscriptRequestCode here, not RequestCode. Retrofit
     * writes each element of the PhotoList array as its own repeated PhotoList field.
     */
    @FormUrlEncoded
    @POST("/Api/Message/UpdateSelectedExpert")
    Observable<BaseEntity2> submitInfo(@Field("Token") String token,
                                                 @Field("UUID") String uuid,
                                                 @Field("LanguageType") String languageType,
                                                 @Field("ManuscriptRequestCode") String manuscriptRequestCode,
                                                 @Field("ExpertEmployeeCode") String expertEmployeeCode,
                                                 @Field("ManuscriptRequestContent") String manuscriptRequestContent,
                                                 @Field("Photo") String photo,
                                                 @Field("PhotoExt") String photoExt,
                                                 @Field("PhotoList") String[] photoList);
}
