/*
 * Queues an APK download with the system DownloadManager and returns its id. It rejects URLs that
 * are not http or https, and devices that give no download service. The notification shows
 * progress and stays after completion.
 */
package cn.teldevio.tongchuanmei.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 新版本安装包下载: 交给系统 DownloadManager, 下载中和完成后都在通知栏显示
 */
public class DownLoadApk {

    /**
     * @param url      安装包地址
     * @param title    通知标题 (应用名)
     * @param fileName 保存的文件名 (不含 .apk), 存在公共下载目录
     * @return 下载任务ID, 无法下载时为 -1
     */
    public static long download(Context context, String url, String title, String fileName) {
        // The scheme check also covers null: an "ftp" address or a relative path returns -1 before
        // any request is built.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            // Setting a public destination throws IllegalStateException when external storage is
            // unusable. The request is then queued without a destination.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".apk");
        } catch (IllegalStateException e) {
            // no external storage: DownloadManager keeps the file in its own cache
        }
        // The returned id is what a caller keeps in order to query the download or match its
        // completion broadcast.
        return manager.enqueue(request);
    }
}
