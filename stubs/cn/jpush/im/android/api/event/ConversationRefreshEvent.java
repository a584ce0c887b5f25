// Stand-in for JMessage's ConversationRefreshEvent (cn.jpush.im.android.api.event). The
// in-process IM never posts it.
package cn.jpush.im.android.api.event;

public class ConversationRefreshEvent {
}
