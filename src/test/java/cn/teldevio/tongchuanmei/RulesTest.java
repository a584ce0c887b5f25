/*
 * Robolectric unit checks of four rules the app applies everywhere. The custom Gson converter
 * posts a TokenInvaliMessage on the default EventBus when a decoded answer has result 3.
 * RequestParamInterceptor adds the stored token and a UUID to requests: in the form body of a
 * POST, and in the query string of the GET. The other two tests cover the phone, email and emoji
 * checks and DBHelper's per-channel news cache. The token and the cache both go through the app's
 * shared storage via ClientApp.getInstance().
 */
package cn.teldevio.tongchuanmei;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.TokenInvaliMessage;
import cn.teldevio.tongchuanmei.common.interceptor.RequestParamInterceptor;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.common.util.customgson.CustomGsonConverterFactory;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: the token rule, the parameters every call carries, input checks, the news cache. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Subscriber that records each token message it receives, so a test can count them.
     */
    public static class TokenWatcher {
        final List<TokenInvaliMessage> seen = new ArrayList<>();

        @Subscribe
        public void on(TokenInvaliMessage message) {
            seen.add(message);
        }
    }

    @Test
    public void anAnswerWithResult3TellsTheAppItsTokenIsInvalid() throws Exception {
        TokenWatcher watcher = new TokenWatcher();
        EventBus.getDefault().register(watcher);
        // No call is made through this instance; the factory only needs one to hand to
        // responseBodyConverter, and the builder needs some base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://127.0.0.1/").build();
        // responseBodyConverter returns Converter<ResponseBody, ?>, hence the unchecked cast to
        // the BaseEntity type asked for.
        @SuppressWarnings("unchecked")
        retrofit2.Converter<ResponseBody, BaseEntity> converter = (retrofit2.Converter<ResponseBody, BaseEntity>)
                CustomGsonConverterFactory.create().responseBodyConverter(BaseEntity.class, new java.lang.annotation.Annotation[0], retrofit);
        MediaType json = MediaType.parse("application/json");
        // A result of 1 goes through first, so the count of one below proves that a non-3 result
        // posts nothing.
        converter.convert(ResponseBody.create(json, "{\"result\":1,\"reason\":\"\"}"));
        BaseEntity expired = converter.convert(ResponseBody.create(json, "{\"result\":3,\"reason\":\"expired\"}"));
        // The converter still returns the parsed entity for result 3; the message is posted
        // alongside it, not instead of it.
        assertEquals(3, expired.result);
        assertEquals(1, watcher.seen.size());
        // The answer's reason text travels into the message.
        assertEquals("expired", watcher.seen.get(0).getReason());
    }

    @Test
    public void everyCallCarriesTheStoredTokenAndDeviceUnlessItSendsItsOwn() throws Exception {
        // Stores user 7 with token "tok-7"; the form and query checks below expect exactly this
        // token.
        new UserHelper(ClientApp.getInstance()).loginSaveUserIdToken(7, "tok-7");
        // One-element array because the lambda may only capture effectively final locals; it holds
        // the last request seen.
        final Request[] sent = new Request[1];
        // Interceptors run in the order added, so the second sees the request after
        // RequestParamInterceptor rewrote it. It answers with an empty 200 itself instead of
        // calling proceed, so nothing leaves the process.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestParamInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(null, "")).build();
                })
                .build();
        client.newCall(new Request.Builder().url("https://127.0.0.1/api/x")
                .post(new FormBody.Builder().add("NewsID", "5").add("LanguageType", "zh-Hant").build()).build()).execute();
        Buffer body = new Buffer();
        sent[0].body().writeTo(body);
        String form = body.readUtf8();
        // The caller's NewsID stays and Token and UUID are added; only UUID's presence is checked,
        // not its value.
        assertTrue(form, form.contains("NewsID=5") && form.contains("Token=tok-7") && form.contains("UUID="));
        // A LanguageType the caller sent is kept, and no zh-Hans value is added beside it.
        assertTrue(form, form.contains("LanguageType=zh-Hant") && !form.contains("zh-Hans"));

        // A GET has no body, so here the extra parameters must land in the query string.
        client.newCall(new Request.Builder().url("https://127.0.0.1/C_GetCityList.ashx?CountryID=1").build()).execute();
        assertEquals("tok-7", sent[0].url().queryParameter("Token"));
        // The CountryID already in the URL survives the rewrite.
        assertEquals("1", sent[0].url().queryParameter("CountryID"));
    }

    @Test
    public void phoneEmailAndEmojiChecks() {
        // With a second argument of 0, an 11-digit number passes and a 10-digit one fails; with 1,
        // an 8-digit number passes and the 11-digit one fails.
        assertTrue(ValidCheckUtil.isPhone("13900003001", 0));
        assertFalse(ValidCheckUtil.isPhone("1390000300", 0));
        assertTrue(ValidCheckUtil.isPhone("91234567", 1));
        assertFalse(ValidCheckUtil.isPhone("13900003001", 1));
        assertTrue(ValidCheckUtil.isEmail("traveler@example.com"));
        // An address with no dot-separated part after the @ is refused.
        assertFalse(ValidCheckUtil.isEmail("traveler@example"));
        // true means "no emoji": the callers refuse input when it is false
        assertTrue(EditTextUtils.hasNoEmoji("周末去试坐一下。"));
        // The escape pair is one character outside the Basic Multilingual Plane, written as a
        // UTF-16 surrogate pair; it makes the check return false.
        assertFalse(EditTextUtils.hasNoEmoji("好\uD83D\uDE00"));
    }

    @Test
    public void aChannelsCachedNewsComeBackPinnedFirstWithoutDuplicates() {
        DBHelper db = new DBHelper(ClientApp.getInstance());
        Category channel = new Category(null, 5L, "社会", "社會", true);
        // News 1 has Top 0 and news 2 has Top 1, so a pinned-first order reverses the page; both
        // carry a nested Preview object.
        ArrayList<News> page = new Gson().fromJson("["
                + "{\"NewsID\":\"1\",\"Title\":\"a\",\"Top\":0,\"ReleseDate\":\"2026-12-01\",\"Preview\":{\"Type\":1,\"Body\":\"x\"}},"
                + "{\"NewsID\":\"2\",\"Title\":\"b\",\"Top\":1,\"ReleseDate\":\"2026-12-02\",\"Preview\":{\"Type\":1,\"Body\":\"y\"}}]",
                new TypeToken<ArrayList<News>>() { }.getType());
        // The same page is saved to the channel twice with saveAllData between, yet only two rows
        // may come back: repeated NewsIDs add no rows.
        db.saveNews2DB(page, channel);
        db.saveAllData(page);
        db.saveNews2DB(page, channel);
        List<News> cached = db.getNewsList(channel);
        assertEquals(2, cached.size());
        // News 2, pinned, comes first although it is second in the page.
        assertEquals("2", cached.get(0).getNewsID());
        // News 1's nested Preview survives the write and the read.
        assertEquals("x", cached.get(1).getPreview().body);
        assertEquals(2, db.getAllNewsList().size());
    }
}
