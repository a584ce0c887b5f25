// Stand-in for okhttputils' PostFileBuilder (com.zhy.http.okhttp.builder): POST of one file as
// the whole body (application/octet-stream).
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {
    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public Request createRequest() {
        if (file == null) {
            throw new IllegalArgumentException("no file to post");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return new Request.Builder().url(url).post(body).build();
    }
}
