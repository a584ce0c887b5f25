package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveBaseEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageHistoryEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 直播接口
 */
public interface ApiZhiboService {

    // 直播列表
    @FormUrlEncoded
    @POST("/api/apprequest/getlivelist")
    Observable<LiveEntity> getLiveList(@Field("LanguageType") String LanguageType,
                                       @Field("UUID") String UUID, @Field("Token") String Token,
                                       @Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize);

    //直播详情
    @FormUrlEncoded
    @POST("/api/apprequest/GetLiveDetail")
    Observable<LiveDetailEntity> getLiveDetail(@Field("LiveId") String LiveId,
                                               @Field("LanguageType") String LanguageType);


    //添加直播留言
    @FormUrlEncoded
    @POST("/api/apprequest/addlivecomment/")
    Observable<LiveBaseEntity> sendComment(@Field("Token") String Token,
                                           @Field("Version") String Version,
                                           @Field("LanguageType") String LanguageType,
                                           @Field("time") String time,
                                           @Field("UUID") String UUID,
                                           @Field("LiveId") String LiveId,
                                           @Field("GroupID") String GroupID,
                                           @Field("Content") String Content);


    //获取留言回复
    @FormUrlEncoded
    @POST("/api/apprequest/GetLiveCommentReply")
    Observable<LiveCommentReplyEntity> getLiveCommentReply(@Field("Token") String Token,
                                                           @Field("UUID") String UUID,
                                                           @Field("RegDateTime") String RegDateTime,
                                                           @Field("LanguageType") String LanguageType,
                                                           @Field("LiveCommentId") String LiveCommentId);

    //添加评论
    @FormUrlEncoded
    @POST("/api/apprequest/AddLiveCommentReply")
    Observable<BaseEntity2> addLiveCommentReply(@Field("Token") String Token,
                                                @Field("UUID") String UUID,
                                                @Field("RegDateTime") String RegDateTime,
                                                @Field("LanguageType") String LanguageType,
                                                @Field("LiveCommentId") String LiveCommentId,
                                                @Field("ReplyContent") String ReplyContent);


    //获取历史直播消息
    @FormUrlEncoded
    @POST("/api/apprequest/GetLiveHistoryMsg")
    Observable<LiveMessageHistoryEntity> getMessageHistry(@Field("Token") String Token,
                                                          @Field("UUID") String UUID,
                                                          @Field("RegDateTime") String RegDateTime,
                                                          @Field("LanguageType") String LanguageType,
                                                          @Field("PageSize") int PageSize,
                                                          @Field("PageIndex") int PageIndex,
                                                          @Field("commentGroupId") String commentGroupId,
                                                          @Field("contentGroupId") String contentGroupId);


}
