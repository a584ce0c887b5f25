/*
 * Supplies the Picasso network policy that serves images from cache only.
 */
package cn.teldevio.tongchuanmei.common.util;

import com.squareup.picasso.NetworkPolicy;

public class PicassoNetPolicy {
    /**
     * 只从缓存读取图片的网络策略
     */
    public static NetworkPolicy getPolicy() {
         return NetworkPolicy.OFFLINE;
    }
}
