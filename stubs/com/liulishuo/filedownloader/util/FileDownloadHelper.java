// Stand-in for FileDownloader's old FileDownloadHelper (com.liulishuo.filedownloader.util): the
// hook that builds the okhttp3 client downloads use.
package com.liulishuo.filedownloader.util;

public class FileDownloadHelper {

    public interface OkHttpClientCustomMaker {
        okhttp3.OkHttpClient customMake();
    }
}
