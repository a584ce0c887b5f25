// Stand-in for JMessage's Message (cn.jpush.im.android.api.model): one message in a member's
// conversation.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;

public class Message {
    private final int id;
    private final long serverMessageId;
    private final UserInfo fromUser;
    private final MessageContent content;

    Message(int id, long serverMessageId, UserInfo fromUser, MessageContent content) {
        this.id = id;
        this.serverMessageId = serverMessageId;
        this.fromUser = fromUser;
        this.content = content;
    }

    /** Local id, counted per conversation. */
    public int getId() {
        return id;
    }

    /** Id the IM gave the message when it was sent; the same in every member's copy. */
    public Long getServerMessageId() {
        return serverMessageId;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }
}
