/*
 * Declares an empty public class with no fields or methods.
 */
package cn.teldevio.tongchuanmei.update;

public class CheckUpdateUtils {

}
