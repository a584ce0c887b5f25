/*
 * Adds four common parameters, Token, UUID, LanguageType and TimeZoneId, to every outgoing OkHttp
 * request, reading them from preferences on each call. intercept() decides where they go. Bodyless
 * requests, and bodies it cannot rewrite, get them in the query string. Form and multipart bodies
 * are rebuilt with them, and an empty POST gets a fresh form body. Names the request already
 * carries keep their values, and the framing headers are reset to match any rebuilt body.
 */
package cn.teldevio.tongchuanmei.common.interceptor;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 公共参数拦截器: 请求里没有的 Token, UUID, LanguageType, TimeZoneId 从本地保存的值补上.
 * GET 加在查询串里, 表单/multipart/空 POST 加在请求体里; 已有的同名参数不动.
 */
public class RequestParamInterceptor implements Interceptor {

    // "name" in a Content-Disposition header, not "filename"
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Without the application instance the preferences cannot be read, so the request goes
        // through unchanged.
        Context context = ClientApp.getInstance();
        if (context == null) {
            return chain.proceed(request);
        }
        // Built per request, so a Token saved after login applies to the very next call.
        Map<String, String> params = commonParams(context);
        RequestBody body = request.body();

        if (body == null) {
            return chain.proceed(request.newBuilder().url(addToUrl(request.url(), params)).build());
        }
        RequestBody newBody = null;
        if (body instanceof FormBody) {
            newBody = addToForm((FormBody) body, params);
        } else if (body instanceof MultipartBody) {
            newBody = addToMultipart((MultipartBody) body, params);
        } else if ("POST".equals(request.method()) && body.contentLength() == 0) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            newBody = builder.build();
        }
        if (newBody == null) {
            // Other bodies (JSON, files) keep their content; the parameters go in the query.
            return chain.proceed(request.newBuilder().url(addToUrl(request.url(), params)).build());
        }
        // Network interceptors run after the headers are set, so they follow the new body.
        Request.Builder builder = request.newBuilder().method(request.method(), newBody);
        // The new body's type replaces the old Content-Type header. A multipart body keeps its
        // boundary because addToMultipart reuses it.
        if (newBody.contentType() != null) {
            builder.header("Content-Type", newBody.contentType().toString());
        }
        // contentLength() is -1 when the size is unknown. Then chunked transfer is set and any
        // stale Content-Length is removed; otherwise the exact length is set and Transfer-Encoding
        // is dropped, so the two headers never conflict.
        long length = newBody.contentLength();
        if (length != -1) {
            builder.header("Content-Length", String.valueOf(length));
            builder.removeHeader("Transfer-Encoding");
        } else {
            builder.header("Transfer-Encoding", "chunked");
            builder.removeHeader("Content-Length");
        }
        return chain.proceed(builder.build());
    }

    private static Map<String, String> commonParams(Context context) {
        // LinkedHashMap keeps insertion order, so parameters are appended as Token, UUID,
        // LanguageType, TimeZoneId. Token is still sent when none is saved, and the language
        // defaults to zh-Hans.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Token", SharePreferencesUtil.getString(context, "Token", "Token", ""));
        params.put("UUID", UUIDUtil.getUniqueID(context));
        params.put("LanguageType",
                SharePreferencesUtil.getString(context, "LanguageType", "LanguageType", "zh-Hans"));
        String timeZoneId = SharedPreferencesUtil.getInstance(context).getDataString("TimeZoneId");
        // The time zone comes from a second preference helper. When it is unset or empty, the
        // device's zone ID is used, e.g. Asia/Shanghai.
        if (timeZoneId == null || timeZoneId.length() == 0) {
            timeZoneId = TimeZone.getDefault().getID();
        }
        params.put("TimeZoneId", timeZoneId);
        return params;
    }

    private static HttpUrl addToUrl(HttpUrl url, Map<String, String> params) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A name already in the query, e.g. LanguageType=en, keeps its value and is not added
            // a second time.
            if (url.queryParameter(e.getKey()) == null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static FormBody addToForm(FormBody body, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < body.size(); i++) {
            names.add(body.name(i));
            // Existing fields are copied in their encoded form so they are not encoded twice,
            // while duplicates are detected by decoded name. New fields go through add(), which
            // encodes them.
            builder.addEncoded(body.encodedName(i), body.encodedValue(i));
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!names.contains(e.getKey())) {
                builder.add(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private static MultipartBody addToMultipart(MultipartBody body, Map<String, String> params) {
        // Reusing the original boundary and type keeps the rebuilt body's Content-Type consistent
        // with the parts, which are copied as they are.
        MultipartBody.Builder builder = new MultipartBody.Builder(body.boundary()).setType(body.type());
        Set<String> names = new HashSet<>();
        for (MultipartBody.Part part : body.parts()) {
            builder.addPart(part);
            String name = partName(part);
            // Parts without a readable name, such as ones lacking a Content-Disposition header,
            // are never counted, so they cannot block a parameter.
            if (name != null) {
                names.add(name);
            }
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!names.contains(e.getKey())) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The name in the part's Content-Disposition header, or null.
     */
    private static String partName(MultipartBody.Part part) {
        if (part.headers() == null) {
            return null;
        }
        String disposition = part.headers().get("Content-Disposition");
        if (disposition == null) {
            return null;
        }
        // The pattern anchors at the start or after ';', so filename is not mistaken for name. For
        // example, form-data; name="avatar"; filename="a.jpg" yields avatar.
        Matcher matcher = NAME.matcher(disposition);
        return matcher.find() ? matcher.group(1) : null;
    }
}
