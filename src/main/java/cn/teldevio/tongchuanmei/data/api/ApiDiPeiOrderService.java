package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.PayEntity;
import cn.teldevio.tongchuanmei.data.entity.TimeZoneEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于地陪订单的所有API
 */

public interface ApiDiPeiOrderService {

    // 获取当前城市是否是白天或者黑夜
    @GET("/C_GetTimeZone.ashx")
    Observable<TimeZoneEntity> oldGetTime(@Query("CityIDs") String CityIDs);

    @FormUrlEncoded
    @POST("/C_GetCountryList.ashx")
    Observable<CountryEntity> getOldCountryList(@Field("Token") String token, @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);
    /**
     * This shares the Java name of the country-list call but posts to C_GetCityList.ashx with an
     * extra CountryID. The argument count alone chooses the endpoint, so adding or dropping an
     * argument at a call site silently switches between the two. Both decode into CountryEntity,
     * so the city response is read with the same fields as the country list. Elsewhere in this
     * service, OldCreateGuideOrder has a GET overload that sends query parameters and a POST
     * overload that adds Token, UUID and LanguageType as form fields. In both overloads Note comes
     * before Size in the argument list.
     */
    @FormUrlEncoded
    @POST("/C_GetCityList.ashx")
    Observable<CountryEntity> getOldCountryList(@Field("Token") String token, @Field("UUID") String UUID, @Field("LanguageType") String LanguageType
            , @Field("CountryID") String CountryID);

    /**
     * 创建导游订单。
     *
     * @param Angent    代理人，权限为 49 的用户，需要下该参数，用于标志为代下单（也就是通过 u 站下单）
     * @param Man       男性导游数量
     * @param Woman     女性导游数量
     * @param Language1 语言1 （对应表 Language）
     * @param Language2 语言2 （对应表 Language）
     * @param StartDate 从某天
     * @param EndDate   到某天
     * @param CityID    城市ID
     * @param Num       要游览多少天
     * @param IsNight   1代表夜游，0代表白天游
     * @param Size      1代表12座，2代表19座，3代表38座
     * @param Note      订单备注信息
     * @return 成功 , errorcode 0; errorreason 订单id
     */
    @GET("/C_CreateGuideOrder.ashx ")
    Observable<DipeiOrderEntity> OldCreateGuideOrder(@Query("Angent") String Angent,
                                                     @Query("Man") String Man,
                                                     @Query("Woman") String Woman,
                                                     @Query("Language1") String Language1,
                                                     @Query("Language2") String Language2,
                                                     @Query("StartDate") String StartDate,
                                                     @Query("EndDate") String EndDate,
                                                     @Query("CityID") String CityID,
                                                     @Query("Num") String Num,
                                                     @Query("IsNight") String IsNight,
                                                     @Query("Note") String Note,
                                                     @Query("Size") String Size);

    /**
     * @param Token
     * @param UUID
     * @param LanguageType
     * @param Angent
     * @param Man
     * @param Woman
     * @param Language1
     * @param Language2
     * @param StartDate
     * @param EndDate
     * @param CityID
     * @param Num
     * @param IsNight
     * @param Note
     * @param Size
     * @return
     */
    @FormUrlEncoded
    @POST("/C_CreateGuideOrder.ashx ")
    Observable<DipeiOrderEntity> OldCreateGuideOrder(@Field("Token") String Token,
                                                     @Field("UUID") String UUID,
                                                     @Field("LanguageType") String LanguageType,
                                                     @Field("Angent") String Angent,
                                                     @Field("Man") String Man,
                                                     @Field("Woman") String Woman,
                                                     @Field("Language1") String Language1,
                                                     @Field("Language2") String Language2,
                                                     @Field("StartDate") String StartDate,
                                                     @Field("EndDate") String EndDate,
                                                     @Field("CityID") String CityID,
                                                     @Field("Num") String Num,
                                                     @Field("IsNight") String IsNight,
                                                     @Field("Note") String Note,
                                                     @Field("Size") String Size);

    /**
     * 我的订单列表
     *
     * @param Count        页面大小
     * @param Status       “colling”时，请求正在被抢订单(竞价订单以外的)
     *                     “beenhandled”时，请求我处理过的订单.
     *                     “unprepay”未预付款的订单（该状态需要带上登录令牌）
     *                     “prepaied”已预付款的订单（该状态需要带上登录令牌）
     *                     “unlaunch”待参团的订单 （该状态需要带上登录令牌）
     *                     “launch”已参团的订单 （该状态需要带上登录令牌）
     *                     “comment”完成后待评价的订单（该状态需要带上登录令牌）
     *                     “noended”为未完成的订单（该状态需要带上登录令牌）
     *                     “over”为已完结的订单（该状态需要带上登录令牌）
     *                     "cancel"为已取消的订单（该状态需要带上登录令牌）
     * @param Flg          为了减少用户的操作将订单分为四类 ，“nogobe”（未出行的） “goout”（出行中的） “ended”（已完结的）None 代表不分类(默认)
     * @param Type         1001代表竞价 1002 散单  1003 包团
     * @param StartOrderID 开始索引，从该索引开始往前查
     * @return订单简要信息     三种订单都是直接订类   type = 1001  为 竞价信息       type = 1002 散单
     * errorcode 0 成功
     */
    @GET("/C_GetOrder.ashx")
    Observable<DipeiOrderEntity2> OldGetOrder(@Query("Count") String Count,
                                              @Query("Status") String Status,
                                              @Query("Flg") String Flg,
                                              @Query("Type") String Type,
                                              @Query("StartOrderID") String StartOrderID);

    /**
     * 我的订单订单详情
     *
     * @param OrderID 订单ID
     * @return code=0 成功
     */
    @GET("/C_GetOrderDetail.ashx")
    Observable<UserDiPeiOrderDetailEntity> OldGetOrderDetail(@Query("OrderID") String OrderID);

    /**
     * 订单状态信息。
     *
     * @param OrderID 订单ID
     * @return code=0 成功
     */
    @GET("/C_GetOrderStatus.ashx")
    Observable<DiPeiOrderStatusEntity> OldGetOrderStatus(@Query("OrderID") String OrderID);

    /**
     * 取消导游订单
     *
     * @param OrderID
     * @param UserType 操作者用户类型，2 导游，1 领队
     * @return
     */
    @GET("/C_CancelOrder.ashx")
    Observable<BaseEntity> OldCancelOrder(@Query("OrderID") String OrderID, @Query("UserType") String UserType);

    /**
     * 接单。
     *
     * @param OrderID 要接的订单的ID
     * @return
     */
    @GET("/C_TakeOrder.ashx")
    Observable<BaseEntity> acceptOrder(@Query("OrderID") String OrderID);

    /**
     * 被接单导译列表
     *
     * @param OrderID 订单ID
     * @return ValData 为 Translator 数组
     */
    @GET("/C_GetGuideUserList.ashx")
    Observable<DiPeiOrderTranslaterInfoEntity> OldGetGuideUserList(@Query("OrderID") String OrderID);

    /**
     * 导游主页信息。
     *
     * @param UserID 查看人的用户ID
     * @return code=0 成功
     */
    @GET("/C_MainPage.ashx ")
    Observable<DiPeiOrderExpertEntity> getDiPeiExpertInfo(@Query("UserID") String UserID);

    /**
     * 导游评论列表。
     *
     * @param UserID         导游userid
     * @param StartCommentID 开始的评论索引 0 id
     * @param Count          页面个数
     * @return
     */
    @GET("/C_GetGuideCommentList.ashx")
    Observable<GuideCommentEntity> getGuideCommentList(@Query("UserID") String UserID,
                                                       @Query("StartCommentID") String StartCommentID,
                                                       @Query("Count") String Count);

    /**
     * 确认订单（订单接收者）
     *
     * @param OrderID     订单ID
     * @param Name        姓名
     * @param LicenseType 证件类型 passport 护照 itan 台湾通行证 card 身份证
     * @param LicenseNum  证件号
     * @param Phone       手机号
     * @param EMail       邮箱
     * @return
     */
    @GET("/C_ConfirmOrder.ashx")
    Observable<BaseEntity> OldConfirmOrder(@Query("OrderID") String OrderID, @Query("Name") String Name,
                                           @Query("LicenseType") String LicenseType,
                                           @Query("LicenseNum") String LicenseNum,
                                           @Query("Phone") String Phone, @Query("EMail") String EMail);

    /**
     * 确认被接单导译
     *
     * @param UserID  由用户列表返回
     * @param OrderID 这个订单ID
     * @return
     */
    @GET("/C_ConfirmGuideUser.ashx")
    Observable<GuideCommentEntity> OldConfirmGuideUser(@Query("UserID") String UserID, @Query("OrderID") String OrderID);

    /**
     * 估价订单
     *
     * @param CityID  CityID 城市ID
     * @param Days    天数
     * @param IsNight 是否夜游
     * @param Size    车辆大小，（ 1代表12座，2代表19座，3代表38座
     * @return
     */
    @GET("/C_GetValuation.ashx")
    Observable<ValuationEntity> OldGetValuation(@Query("CityID") String CityID, @Query("Days") String Days,
                                                @Query("IsNight") String IsNight, @Query("Size") String Size);

    /**
     * 订单评价
     *
     * @param OrderID    订单ID
     * @param Score      分数
     * @param Comment    评论
     * @param PhotoCount 照片个数
     * @param Photo0
     * @param Photo1
     * @param Photo2
     * @param Photo3
     * @param Photo4
     * @param Photo5
     * @param Photo6
     * @param Photo7
     * @param Photo8
     * @return
     */
    @GET("/C_AddGuideComment.ashx")
    Observable<BaseEntity> OldAddGuideComment(@Query("OrderID") String OrderID, @Query("Score") int Score,
                                              @Query("Comment") String Comment, @Query("PhotoCount") String PhotoCount,
                                              @Query("Photo0") String Photo0,
                                              @Query("Photo1") String Photo1, @Query("Photo2") String Photo2,
                                              @Query("Photo3") String Photo3,
                                              @Query("Photo4") String Photo4, @Query("Photo5") String Photo5,
                                              @Query("Photo6") String Photo6, @Query("Photo7") String Photo7,
                                              @Query("Photo8") String Photo8);

    /**
     * 预下单获取订单金额
     *
     * @param OrderID 订单 ID
     * @return
     */
    @GET("/C_PrePay.ashx")
    Observable<PayEntity> OldPrePay(@Query("OrderID") String OrderID);

    /**
     * 订单投诉
     *
     * @param OrderID 订单 ID
     * @param Content 投诉内容
     * @return
     */
    @GET("/C_AddComplainByApp.ashx")
    Observable<BaseEntity> OldAddComplainByApp(@Query("OrderID") String OrderID, @Query("Content") String Content);
}
