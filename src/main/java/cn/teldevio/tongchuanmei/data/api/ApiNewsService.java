/*
 * Declares the Retrofit endpoints a news detail screen uses: loading a story and its comments,
 * collecting, liking, commenting, deleting and counting shares. Most actions come in pairs. One is
 * a GET or POST to an .ashx path that carries only the ids, and the other is a form-encoded POST
 * under /api/AppRequest that adds Token, UUID and LanguageType. Each method returns an RxJava 1
 * Observable, so no request is made until it is subscribed, and each new subscription sends the
 * request again.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.NewsInfoEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 首页新闻
 */
public interface ApiNewsService {
    /**
     * Pages comments by a count plus the id of the comment to start from; Retrofit leaves out a
     * query parameter whose value is null, so a null StartCommentID sends no starting point at
     * all.
     */
    @GET("/C_GetComment.ashx")
    Observable<CommentEntity> getComentList(@Query("NewsID") String NewsID, @Query("Count") int Count, @Query("StartCommentID") String StartCommentID);

    @FormUrlEncoded
    @POST("/api/AppRequest/GetComment")
    Observable<CommentEntity> getNewComentList(@Field("NewsID") String NewsID, @Field("Count") int Count, @Field("StartCommentID") String StartCommentID,
                                            @Field("Token") String Token, @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);

    @GET("/C_NewsDetail.ashx")
    Observable<NewsInfoEntity> getNewsInfo(@Query("NewsID") String NewsID);

    @FormUrlEncoded
    @POST("/api/AppRequest/GetNewsDetail")
    Observable<NewsInfoEntity> getNewNewsInfo(@Field("NewsID") String NewsID, @Field("Token") String Token, @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);

    @GET("/C_AddCollection.ashx")
    Observable<NewsInfoEntity> addCollection(@Query("NewsId") String NewsId);

    @FormUrlEncoded
    @POST("/api/AppRequest/AddCollection")
    Observable<NewsInfoEntity> addNewCollection(@Field("NewsId") String NewsId, @Field("Token") String Token,
       @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);


    @FormUrlEncoded
    @POST("/C_AddComment.ashx")
    Observable<BaseEntity> addComment(@Query("NewsId") String NewsId,@Field("Content") String Content);

    @FormUrlEncoded
    @POST("/api/AppRequest/Comment")
    Observable<BaseEntity> addNewComment(@Field("NewsId") String NewsId,@Field("Content") String Content,
        @Field("Token") String Token , @Field("UUID") String UUID, @Field("LanguageType") String LanguageType);


    /**
     * Retrofit repeats the NewsIds key once per array element, so deleting three items sends
     * NewsIds three times, and an empty array sends none.
     */
    @GET("/C_DelCollection.ashx")
    Observable<NewsInfoEntity> delCollection(@Query("NewsIds") String[] NewsIds);

    @FormUrlEncoded
    @POST("/api/AppRequest/DelCollection")
    Observable<NewsInfoEntity> delNewCollection(@Field("NewsIds") String[] NewsIds,@Field("Token") String Token,
        @Field("UUID") String UUID,@Field("LanguageType") String LanguageType);


    @GET("/C_AddLikes.ashx")
    Observable<NewsInfoEntity> addPraise(@Query("NewsID") String NewsID);

    @FormUrlEncoded
    @POST("/api/AppRequest/NewsLikes")
    Observable<NewsInfoEntity> addNewPraise(@Field("NewsID") String NewsID,@Field("Token") String Token,
        @Field("UUID") String UUID,@Field("LanguageType") String LanguageType);


    @GET("/C_AddCommentLikes.ashx")
    Observable<CommentEntity> addCommentPraise(@Query("CommentId") String CommentId);

    /**
     * This form sends the key CommentID while addCommentPraise sends CommentId; each key reaches
     * the server spelled exactly as written here.
     */
    @FormUrlEncoded
    @POST("/api/AppRequest/CommentLikes")
    Observable<CommentEntity> addNewCommentPraise(@Field("CommentID") String CommentID,@Field("Token") String Token,
        @Field("UUID") String UUID,@Field("LanguageType") String LanguageType);


    @GET("/C_DelComment.ashx")
    Observable<BaseEntity> delComment(@Query("CommentID") String CommentID);

    @FormUrlEncoded
    @POST("/api/AppRequest/DelComment")
    Observable<BaseEntity> delNewComment(@Field("CommentID") String CommentID,@Field("Token") String Token,
         @Field("UUID") String UUID,@Field("LanguageType") String LanguageType);

    /**
     * Posts to /api/message rather than /api/AppRequest and is parsed as BaseEntity2, not the
     * BaseEntity used by the other actions in this interface.
     */
    @FormUrlEncoded
    @POST("/api/message/InsertNewsShareStatistics")
    Observable<BaseEntity2> addShare(@Field("NewsId") String NewsId, @Field("ShareType") String ShareType, @Field("Token") String Token, @Field("UUID") String UUID,
        @Field("LanguageType") String LanguageType);

}
