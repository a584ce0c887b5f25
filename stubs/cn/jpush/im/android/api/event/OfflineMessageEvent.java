// Stand-in for JMessage's OfflineMessageEvent (cn.jpush.im.android.api.event). The in-process IM
// stores messages for members who are signed out in their conversations; it never posts this.
package cn.jpush.im.android.api.event;

public class OfflineMessageEvent {
}
