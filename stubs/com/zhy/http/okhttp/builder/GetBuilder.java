// Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder): GET with params in the query.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public Request createRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder withQuery = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            withQuery.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(withQuery.build()).get().build();
    }
}
