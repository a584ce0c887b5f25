/*
 * Declares an empty public class with no fields or methods.
 */
package cn.teldevio.tongchuanmei.util;

public class BitmapUtils {

}
