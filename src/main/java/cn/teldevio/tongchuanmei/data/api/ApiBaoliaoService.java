/*
 * Retrofit declarations for submitting tip-offs, each returning an RxJava Observable of
 * BaseEntity. In the form-encoded calls, Content and photo travel as form fields in the request
 * body, while Ext, Lat, Lng, PoiAddress and, for baoliao, ContactPhone are sent as URL query
 * parameters. newBaoliao moves ContactPhone into the form and adds a Token field. testBaoliao
 * posts to the same path as newBaoliao but as a multipart request.
 */
package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 关于爆料的所有API
 */

public interface ApiBaoliaoService {

	/**
	 * 未登录状态下的爆料
	 * @param Content 		内容
	 * @param ext 	爆料内容拓展字段 NewsId:东亚网新闻ID Articleid:人民网新闻ID Lng:经度 Lat:纬度 Address:地址
	 * @param photo 照片数据以“;”分开
	 * @return
	 */
	@FormUrlEncoded
	@POST("/C_TipOff.ashx")
	Observable<BaseEntity> baoliao(@Field("Content") String Content, @Field("photo") String photo, @Query("Ext") String ext,
	                               @Query("ContactPhone") String ContactPhone, @Query("Lat") String lat,
	                               @Query("Lng") String Lng, @Query("PoiAddress") String PoiAddress);

	/**
	 * Same endpoint and the same field and query placement as the String overload above; only
	 * Content and photo are declared as RequestBody.
	 */
	@FormUrlEncoded
	@POST("/C_TipOff.ashx")
	Observable<BaseEntity> baoliao(@Field("Content") RequestBody Content, @Field("photo") RequestBody photo, @Query("Ext") String ext,
	                               @Query("ContactPhone") String ContactPhone, @Query("Lat") String lat,
	                               @Query("Lng") String Lng, @Query("PoiAddress") String PoiAddress);

	/**
	 * 新登录时
	 * @param Content		内容
	 * @param ext	爆料内容拓展字段 NewsId:东亚网新闻ID Articleid:人民网新闻ID Lng:经度 Lat:纬度 Address:地址
	 * @param photo 照片数据以“;”分开
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/TipOff")
	Observable<BaseEntity> newBaoliao(@Field("Content") String Content, @Field("photo") String photo, @Query("Ext") String ext,
	                               @Field("ContactPhone") String ContactPhone, @Query("Lat") String lat,
	                               @Query("Lng") String Lng, @Query("PoiAddress") String PoiAddress, @Field("Token") String Token);


	/**
	 * Each map entry becomes one multipart part named by its key, with the RequestBody supplying
	 * the content. Nothing is added to the query string, so the caller must put every value,
	 * including Token, into the map.
	 */
	@Multipart
	@POST("/Api/AppRequest/TipOff")
	Observable<BaseEntity> testBaoliao(@PartMap() Map<String, RequestBody> params );

}
