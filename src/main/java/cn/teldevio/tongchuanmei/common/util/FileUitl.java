/*
 * File helpers that recursively size or empty a directory tree, format byte counts as MB or GB,
 * read a file into Base64, and write a Bitmap as a JPEG before announcing it to the media scanner.
 * Streams are closed through the quiet close() helper in finally blocks. Failures come back as 0,
 * an empty string or a toast, not as exceptions.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件工具: 缓存大小, 删除, Base64 编码, 保存图片
 */
public class FileUitl {

    /**
     * 文件或目录的总字节数
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for an unreadable directory, which then contributes 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数格式化为 "0.00MB" 的形式 (与 cache_mb 一致), 1GB 起为 "1.25GB"
     */
    public static String getFormatSize(double size) {
        // Example: 5,767,168 bytes / 1024 / 1024 = 5.5, printed as 5.50MB. At 1024 MB or more it
        // switches to GB, so 1536 MB prints 1.50GB. Locale.US keeps the decimal point a '.' in
        // every device locale.
        double mb = size / 1024 / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    /**
     * 删除目录里的全部内容 (目录本身保留); 传入文件时删除该文件
     */
    public static void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are emptied before delete(), because File.delete() fails on a
                    // non-empty directory. The top directory passed in is never removed.
                    deleteFiles(child);
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    /**
     * 文件内容的 Base64 (不换行); 读不到时返回 ""
     */
    public static String encodeBase64File(String path) {
        if (path == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The whole file is buffered in memory before encoding. NO_WRAP keeps the output on
            // one line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * 把图片存为 JPEG 到 dirPath 目录, 通知媒体库并提示保存位置
     */
    @SuppressWarnings("deprecation")
    public static void saveBitmap(Context context, Bitmap bitmap, String dirPath) {
        if (bitmap == null || dirPath == null) {
            return;
        }
        File dir = new File(dirPath);
        // mkdirs() also creates missing parents; false here means the folder could not be made.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is named by the current millisecond timestamp plus .jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            close(out);
        }
        // The broadcast runs only after the stream is closed and no exception occurred, so the
        // scanner sees a complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "图片已保存到 " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Close errors are swallowed so cleanup in finally blocks never replaces the method's own
     * result.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
