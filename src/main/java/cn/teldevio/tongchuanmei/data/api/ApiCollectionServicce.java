package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.NewsEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiCollectionServicce {

	/**
	 * 获取收藏列表
	 * @param Count 		数据条数 0 默认20条
	 * @param StartCollectionID 	开始索引，从该标记开始加载（之前的）
	 * @param LastRequestTime 		{2016-4-29T14:20:10} 最后一条数据的时间
	 * @param InCircle 				. 0为出圈 1为入圈
	 * @return
	 */
	@GET("/C_GetCollection.ashx")
	Observable<NewsEntity> getColectionList(@Query("Count") int Count, @Query("StartCollectionID") String StartCollectionID, @Query("LastRequestTime") String LastRequestTime, @Query("InCircle") String InCircle);

	/**
	 * 获取收藏列表
	 * @param Count 		数据条数 0 默认20条
	 * @param StartCollectionID 	开始索引，从该标记开始加载（之前的）
	 * @param LastRequestTime 		{2016-4-29T14:20:10} 最后一条数据的时间
	 * @param InCircle 				. 0为出圈 1为入圈
	 * @param Token		用户令牌
	 * @param PageSize		页大小，0为默认20
	 * @param PageIndex		第一次0 ，下来刷新加1
	 * @param version		1.0.0及以上版本
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/CollectionList")
	Observable<NewsEntity> newGetColectionList(@Field("Count") int Count, @Field("StartCollectionID") String StartCollectionID, @Field("LastRequestTime") String LastRequestTime
			, @Field("InCircle") String InCircle,@Field("Token") String Token, @Field("PageSize") int PageSize, @Field("PageIndex") int PageIndex, @Field("version") String version);
	/**
	 * 删除收藏
	 * @param ns 拼成字符串 标准格式：InCircle_PicID
	 * @return
	 */
	@GET("/C_DelCollection.ashx")
	Observable<NewsEntity> delCollection(@Query("NewsIds") String[] ns);
	/**
	 * The field names decide what is sent, not the parameter names. The first argument goes out as
	 * NewsIds, followed by Token, UUID and LanguageType in that order.
	 */
	@FormUrlEncoded
	@POST("/api/AppRequest/DelCollection")
	Observable<NewsEntity> delNewCollection(@Field("NewsIds") String Count1, @Field("Token") String StartCollectionID, @Field("UUID") String LastRequestTime
			, @Field("LanguageType") String InCircle);

}
