// Stand-in for FileDownloader's old entry point (com.liulishuo.filedownloader): init with an
// OkHttp client maker. The app starts no download through it; init keeps the context and the
// maker for a client made on first use.
package com.liulishuo.filedownloader;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class FileDownloader {
    private static Context appContext;
    private static FileDownloadHelper.OkHttpClientCustomMaker clientMaker;

    public static void init(Context context, FileDownloadHelper.OkHttpClientCustomMaker maker) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        clientMaker = maker;
    }
}
