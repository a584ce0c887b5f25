/*
 * Holds the fully qualified name of the app's custom push-message permission.
 */
package cn.teldevio.tongchuanmei;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.teldevio.tongchuanmei.permission.JPUSH_MESSAGE";
    }
}
