/*
 * Declares the Retrofit endpoints for the think-tank writer features. These cover applying as a
 * writer and checking the application status, listing articles, expert summaries and follow lists,
 * private messages with likes and replies, and saving an expert's personal and bank details. Calls
 * under /Api/AppRequest, /api/ThinkTankExpert and /api/Message are form-encoded POSTs that mostly
 * carry Token, UUID and LanguageType, and the ExpertEmployeeCode field ties the expert-centred
 * calls together. Replies are parsed as BaseEntity for the AppRequest actions and as BaseEntity2
 * for the ThinkTankExpert and Message writes.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;
import cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfoEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuApply;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiZhiKuService {

    //获取智库的申请资料
    @GET("/C_GetWriterStatus.ashx")
    Observable<ZhikuApply> getWriterStatus();

    /**
     * Posts an empty body with no token and parses the reply into BaseEntity, while
     * newGetWriterStatus below posts Token to the same path and parses it into ZhikuApply.
     */
    @POST("/Api/AppRequest/GetWriterStatus")
    Observable<BaseEntity> getNewWriterStatus();

    @FormUrlEncoded
    @POST("/Api/AppRequest/GetWriterStatus")
    Observable<ZhikuApply> newGetWriterStatus(@Field("Token") String Token);


    /**
     * Every applicant field travels in the query string, while the map is form-encoded into the
     * body; Retrofit rejects a null map or a null key or value inside it. CType is sent as a
     * header named content-type. PaperType is a primitive int, so it is always present, unlike the
     * String values, which are dropped when null.
     */
    @FormUrlEncoded
    @POST("/C_WriterApply.ashx")
    Observable<BaseEntity> writerApply(@Header("content-type") String CType, @Query("Name") String Name
            , @Query("Birthday") String Birthday, @Query("Sex") String Sex
            , @Query("PaperType") int PaperType, @Query("PaperNum") String PaperNum
            , @Query("PhotoExt") String PhotoExt, @Query("Phone") String Phone
            , @Query("Address") String Address, @Query("Category") String Category
            , @Query("LicenseCount") String LicenseCount, @Query("BankCard") String BankCard
            , @Query("Bank") String Bank, @Query("Ext") String Ext, @Query("EMail") String EMail
            , @Query("DirectionID") String DirectionID, @FieldMap Map<String, String> map);


    /**
     * Posts everything as form fields, including the photo data itself and a field literally named
     * content-type. Each license entry becomes its own license field, so an empty array sends
     * none. Token, cardholder and ExpectedAmount follow the profile fields.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/WriterApply")
    Observable<BaseEntity> newWriterApply(@Field("content-type") String CType, @Field("Name") String Name
            , @Field("Birthday") String Birthday, @Field("Sex") String Sex
            , @Field("PaperType") int PaperType, @Field("PaperNum") String PaperNum
            , @Field("Photo") String Photo, @Field("PhotoExt") String PhotoExt, @Field("Phone") String Phone
            , @Field("Address") String Address, @Field("Category") String Category
            , @Field("LicenseCount") String LicenseCount, @Field("BankCard") String BankCard
            , @Field("Bank") String Bank, @Field("Ext") String Ext, @Field("EMail") String EMail
            , @Field("DirectionID") String DirectionID, @Field("license") String[] license
            , @Field("Token") String Token, @Field("cardholder") String cardholder
            , @Field("ExpectedAmount") String ExpectedAmount);

    //得到最新智库文章列表
    @FormUrlEncoded
    @POST("/Api/AppRequest/getPersonData")
    Observable<NewsEntity> getNewsList(@Field("pageIndex") String pageIndex,
                                       @Field("UUID") String UUID,
                                       @Field("Token") String Token, @Field("LanguageType") String LanguageType);

    //悄悄话点赞
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/LeaveWordClickLike")
    Observable<BaseEntity2> clickPraise(@Field("LeaveWordID") String LeaveWordID, @Field("Token") String token,
                                        @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);


    //智库的悄悄话
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/GetLeaveWord")
    Observable<LeaveMessage> getZhikuComentList(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                                @Field("IsSelf") String IsSelf,
                                                @Field("PageSize") int PageSize,
                                                @Field("PageIndex") String PageIndex,
                                                @Field("Token") String Token,
                                                @Field("UUID") String UUID,
                                                @Field("LanguageType") String LanguageType);

    //新增留言
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/AddThinkTankExpertLeaveWord")
    Observable<BaseEntity2> addZhikuComment(@Field("ExpertEmployeeCode") String ExpertEmployeeCode, @Field("Words") String Words,
                                            @Field("Token") String Token,
                                            @Field("UUID") String UUID,
                                            @Field("LanguageType") String LanguageType);

    //删除图片
    @FormUrlEncoded
    @POST("/Api/AppRequest/DeleteWriterImage")
    Observable<BaseEntity> deleteImg(@Field("ImageId") String ImageId, @Field("Token") String Token);


    /**
     * Pages the follow list with PageIndex as a string and PageSize as an int, the same split that
     * getZhikuComentList uses.
     */
    @FormUrlEncoded
    @POST("/Api/ThinkTankExpert/GetFollowEmployeeList")
    Observable<FollowEntitiy> getFollowList(@Field("PageIndex") String PageIndex,
                                            @Field("PageSize") int PageSize, @Field("Token") String Token,
                                            @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);


    /**
     * Uses the same path, field names and types as newUploadUsersFace in the user service, so
     * either interface can send this photo update.
     */
    @FormUrlEncoded
    @POST("/Api/AppRequest/PostUpdateEmployee")
    Observable<BaseEntity> uploadUsersFace(@Field("photo") String photo, @Field("Ext") String Ext,
                                           @Field("UpdateType") int UpdateType,
                                           @Field("Token") String Token);


    //获取智库首页
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/GetThinkTankExpertSummary")
    Observable<ZhikuCenter> getPersonData(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                          @Field("IsSelf") String IsSelf,
                                          @Field("UUID") String UUID,
                                          @Field("Token") String Token,
                                          @Field("LanguageType") String LanguageType);


    /**
     * Following and unfollowing share this path, so the two requests differ only in the
     * OperateType value the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/AddOrDelEmployeeFollow")
    Observable<BaseEntity2> clickFollow(@Field("ExpertEmployeeCode") String ExpertEmployeeCode, @Field("OperateType") String operateType, @Field("Token") String token, @Field("UUID") String UUID,
                                        @Field("LanguageType") String LanguageType);


    /**
     * Saves the expert's bank details under ExpertEmployeeCode. saveDetailInfo writes the personal
     * fields under the same code, and getDetailInfo requests the detail record for it.
     */
    @FormUrlEncoded
    @POST("/api/Message/SetThinkTankManuscriptBankRequest")
    Observable<BaseEntity2> saveRenzhengInfo(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                             @Field("ExpertResearchDirectionCode") String ExpertResearchDirectionCode,
                                             @Field("ExpertBankNumber") String ExpertBankNumber,
                                             @Field("ExpertBankAccountName") String ExpertBankAccountName,
                                             @Field("ExpertBankCode") String ExpertBankCode,
                                             @Field("Token") String Token,
                                             @Field("UUID") String UUID,
                                             @Field("LanguageType") String LanguageType);


    /**
     * All ten values are strings posted as given; a null one is omitted from the body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("/api/Message/SetThinkTankManuscriptRequest")
    Observable<BaseEntity2> saveDetailInfo(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                           @Field("ExpertName") String ExpertName,
                                           @Field("ExpertSex") String ExpertSex,
                                           @Field("ExpertProfiles") String ExpertProfiles,
                                           @Field("ExpertPhone") String ExpertPhone,
                                           @Field("ExpertAddress") String ExpertAddress,
                                           @Field("ExpertOccupation") String ExpertOccupation,
                                           @Field("Token") String Token,
                                           @Field("UUID") String UUID,
                                           @Field("LanguageType") String LanguageType);

    /**
     * Parsed into ZhiKuDetailInfoEntity, the only call in this interface that returns that type.
     */
    @FormUrlEncoded
    @POST("/api/Message/GetThinkTankExpertDetail")
    Observable<ZhiKuDetailInfoEntity> getDetailInfo(@Field("ExpertEmployeeCode") String ExpertEmployeeCode,
                                                    @Field("Token") String Token,
                                                    @Field("UUID") String UUID,
                                                    @Field("LanguageType") String LanguageType);

    /**
     * Returns ZhikuCenter, the same reply type as getPersonData, so the invitation check and the
     * expert summary are read through one entity class.
     */
    @FormUrlEncoded
    @POST("/api/Message/CheckInvitationCode")
    Observable<ZhikuCenter> checkInviteNum(@Field("InvitationCode") String InvitationCode,
                                           @Field("Token") String Token,
                                           @Field("UUID") String UUID,
                                           @Field("LanguageType") String LanguageType);


    /**
     * LeaveWordID is the same message id that clickPraise sends, so replies and likes address a
     * message the same way; the reply text goes in LeaveWordReplyContent.
     */
    @FormUrlEncoded
    @POST("/api/ThinkTankExpert/AddThinkTankExpertLeaveWordReply")
    Observable<BaseEntity2> addMessageReply(@Field("LeaveWordID") String LeaveWordID,
                                            @Field("LeaveWordReplyContent") String LeaveWordReplyContent,
                                            @Field("Token") String Token,
                                            @Field("UUID") String UUID,
                                            @Field("LanguageType") String LanguageType);


}
