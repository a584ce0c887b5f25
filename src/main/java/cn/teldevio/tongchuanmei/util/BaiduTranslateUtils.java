/*
 * Sends text to the Baidu translation API and hands the first translated string back through a
 * callback. getInstance stores the calling activity and rebuilds a shared Retrofit service.
 * showTrans maps a Chinese language label to an API code, signs the request and subscribes through
 * RxUtil with that activity. getUrl builds the same signed request as a GET URL string without
 * sending it. clear drops the activity and the shared service, and showTrans rebuilds the service
 * when it finds it null.
 */
package cn.teldevio.tongchuanmei.util;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.util.customgson.CustomGsonConverterFactory;
import cn.teldevio.tongchuanmei.data.api.ApiBaiduService;
import cn.teldevio.tongchuanmei.data.entity.TranslateEntity;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscriber;

public class BaiduTranslateUtils {

    private RxAppCompatActivity mActivity;


    /*百度翻译的URL和ID*/
    // The setting tcm.baidu points translation at another host (a stand-in on this machine).
    private static final String baiduUrl = System.getProperty("tcm.baidu", "https://api.fanyi.baidu.com");
    /**
     * Only getUrl uses this full endpoint; the Retrofit service takes its base from baiduUrl.
     */
    private static final String url = baiduUrl + "/api/trans/vip/translate";
    private static final String appId = "YOUR_BAIDU_APP_ID";
    private static final String token = "YOUR_BAIDU_SECRET_KEY";
    private final static String UTF8 = "utf-8";
    private final static Random random = new Random();
    private static ApiBaiduService mApiBaiduService;
    private Context mContext;
    private static Retrofit baiduRetrofit;
    private static BaiduTranslateUtils mBaiduTranslateUtils = null;

    private BaiduTranslateUtils(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Each call creates a new instance and a new service, which replace the static ones, so
     * earlier instances keep their own activity but share the newest service.
     */
    public static BaiduTranslateUtils getInstance(RxAppCompatActivity mActivity) {
        mBaiduTranslateUtils = new BaiduTranslateUtils(mActivity);
        init();
        return mBaiduTranslateUtils;
    }

    /**
     * Nulling the static service affects every instance until showTrans rebuilds it.
     */
    public void clear() {
        mActivity = null;
        mApiBaiduService = null;
    }

    private static void init() {
        baiduRetrofit = new Retrofit.Builder()
                // Retrofit wants a base ending in "/" (the setting gives one with a path)
                .baseUrl(baiduUrl + "/")
                .client(new OkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiBaiduService = baiduRetrofit.create(ApiBaiduService.class);
    }

    public static String getUrl(String q, String from, String to) {
        // The salt runs from 0 to 999999, and the sign is the MD5 of appId, query, salt and secret
        // joined in that order: for q "hi" and salt 42 the hashed text is appId + "hi" + "42" +
        // token.
        int salt = random.nextInt(1000000);
        String md5 = StringUtils.md5(new StringBuilder().append(appId).append(q).append(salt).append(token).toString());
        StringBuilder builder = new StringBuilder(url);
        builder.append("?")
                .append("q=").append(q).append("&")
                .append("from=").append(from).append("&")
                .append("to=").append(to).append("&")
                .append("appid=").append(appId).append("&")
                .append("salt=").append(salt).append("&")
                .append("sign=").append(md5);
        Log.d("======", "====地陪翻译工具=" + builder.toString());
        return builder.toString();
    }

    public void showTrans(final String content, final String from, String des, final TranslateResult mTranslateResult) {
        // The source is always "auto"; the from argument never reaches the request.
        String sourceLang = "auto";
        String to = "";
        // Each of the five labels maps to one code, e.g. "英文" to "en"; any other label leaves to
        // empty and it is sent that way.
        switch (des) {
            case "英文":
                to = "en";
                break;
            case "中文":
                to = "zh";
                break;
            case "法文":
                to = "fra";
                break;
            case "日文":
                to = "jp";
                break;
            case "韩文":
                to = "kor";
                break;
        }
        int salt = random.nextInt(1000000);
        String md5 = StringUtils.md5(new StringBuilder().append(appId).append(content).append(salt).append(token).toString());
        if (mApiBaiduService == null) {
            init();
        }
        // onNext is the only path to mTranslateResult; an error is printed and the callback is not
        // called.
        mApiBaiduService.getTranslate(content, sourceLang, to, appId, salt, md5)
                .compose(RxUtil.<TranslateEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<TranslateEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TranslateEntity trans) {
                        // This try covers only reading and printing the error fields; a reply with
                        // an error code still goes on to read trans_result.
                        try {
                            String error_code = trans.getError_code();
                            if (error_code != null) {
                                System.out.println("出错代码:" + error_code);
                                System.out.println("出错信息:" + trans.getError_msg());
                            }
                        } catch (Exception e) {
                        }
                        System.out.println(trans);
                        List<TranslateEntity.TransResultBean> trans_results = trans.getTrans_result();
                        // Only the first entry's dst is passed on; any further entries are
                        // dropped.
                        TranslateEntity.TransResultBean transResultBean = trans_results.get(0);
                        String result = transResultBean.getDst();
                        System.out.println("翻译结果:" + result);
                        mTranslateResult.getResult(result);
                    }
                });
    }

    /**
     * Receives the translated text that showTrans pulls from the first result.
     */
    public interface TranslateResult{
        void getResult(String translateResult);
    }
}
