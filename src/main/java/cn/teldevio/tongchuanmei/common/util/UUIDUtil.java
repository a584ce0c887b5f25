/*
 * Returns a random UUID generated on first use and stored in the "UUID" preferences file under the
 * key "UUID", so later calls return the same text until that file is cleared.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;

import java.util.UUID;

/**
 * 设备唯一标识: 首次取用时生成随机 UUID 并保存, 之后一直返回同一个值
 */
public class UUIDUtil {

    private static final String FILE = "UUID";

    /**
     * synchronized keeps two first-time callers in this process from saving different ids.
     */
    public static synchronized String getUniqueID(Context context) {
        String id = SharePreferencesUtil.getString(context, FILE, FILE, "");
        if (id == null || id.length() == 0) {
            id = UUID.randomUUID().toString();
            SharePreferencesUtil.saveString(context, FILE, FILE, id);
        }
        return id;
    }
}
