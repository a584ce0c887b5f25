package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.TranslateEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The path here is absolute, so this service needs its own Retrofit instance whose base URL points
 * at the translation host.
 */
public interface ApiBaiduService {

	/**
	 * 获取翻译
	 * http://api.fanyi.baidu.com/api/trans/vip/translate
	 *
	 * @param q     字符串，待翻译文本字符串
	 * @param from  字符串，源语言
	 * @param to    字符串，目标语言
	 * @param appid 字符串，应用ID
	 * @param salt  数字，随机数
	 * @param sign  字符串，签名字符串
	 * @return
	 */
	@GET("/api/trans/vip/translate")
	Observable<TranslateEntity> getTranslate(@Query("q") String q, @Query("from") String from, @Query("to") String to, @Query("appid") String appid, @Query("salt") int salt, @Query("sign") String sign);

}
