// Stand-in for okhttputils' OkHttpRequestBuilder (com.zhy.http.okhttp.builder): url and params,
// common to every request builder.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** Adds the entries of params; null adds none. */
    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The OkHttp request; throws IllegalArgumentException for a bad url. */
    public abstract Request createRequest();
}
