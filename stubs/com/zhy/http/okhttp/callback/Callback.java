// Stand-in for okhttputils' Callback (com.zhy.http.okhttp.callback): turns a response into T
// (on the network thread); onError/onResponse/inProgress run on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public abstract class Callback<T> {

    /** Download progress, 0 to 1. */
    public void inProgress(float progress) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** request is null when the request could not be built (a bad url). */
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
