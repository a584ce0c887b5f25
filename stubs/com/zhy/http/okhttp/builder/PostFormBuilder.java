// Stand-in for okhttputils' PostFormBuilder (com.zhy.http.okhttp.builder): POST of form fields,
// as multipart/form-data when files are added.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<FilePart> files = new ArrayList<>();

    private static class FilePart {
        final String name;
        final String filename;
        final File file;

        FilePart(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FilePart(name, filename, file));
        return this;
    }

    @Override
    public Request createRequest() {
        RequestBody body;
        if (files.isEmpty()) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (FilePart f : files) {
                String type = URLConnection.guessContentTypeFromName(f.filename);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(f.name, f.filename, RequestBody.create(mediaType, f.file));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
