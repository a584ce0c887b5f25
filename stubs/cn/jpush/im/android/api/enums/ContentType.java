// Stand-in for JMessage's ContentType enum (cn.jpush.im.android.api.enums): the kinds of message
// body the app handles.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    custom
}
