/*
 * Resolves a Uri to a filesystem path. Document Uris from the external-storage, downloads and
 * media providers are mapped by document ID; other content Uris are queried for the MediaStore
 * DATA column; file Uris give their path. Any case it cannot map returns null, and getDataColumn
 * is the shared query step.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Uri 转文件路径, 兼容 4.4 起的文档 Uri
 */
public class GetPathFromUri4kitkat {

    /**
     * file:, content: (媒体库等) 和 DocumentsProvider 的 Uri 对应的文件路径; 找不到时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris are checked first, because they also use the content scheme and would
        // otherwise go straight to the DATA query.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // IDs look like primary:DCIM/a.jpg. Only the primary volume is mapped, to the
                // external storage directory plus /DCIM/a.jpg; other volumes return null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A raw: ID already holds the path, e.g. raw:/storage/emulated/0/Download/x.pdf
                // gives /storage/emulated/0/Download/x.pdf.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // IDs look like image:123. The prefix picks the MediaStore table, and the number
                // is the _id to look up.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Unknown prefixes, and IDs with nothing after the colon, return null.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read. An empty cursor, a missing column or a RuntimeException
            // from the provider all give null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The cursor is closed on every path, including the early returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
