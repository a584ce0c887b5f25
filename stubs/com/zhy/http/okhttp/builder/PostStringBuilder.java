// Stand-in for okhttputils' PostStringBuilder (com.zhy.http.okhttp.builder): POST of one string
// body (text/plain unless a media type is given).
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public Request createRequest() {
        return new Request.Builder().url(url).post(RequestBody.create(mediaType, content)).build();
    }
}
