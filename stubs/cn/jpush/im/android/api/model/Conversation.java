// Stand-in for JMessage's Conversation (cn.jpush.im.android.api.model): one member's copy of a
// group's messages, oldest first.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;

public class Conversation {
    private final List<Message> messages = new ArrayList<>();

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** Stores a copy of a sent message under the next local id and returns it. */
    public synchronized Message receive(long serverMessageId, UserInfo from, MessageContent content) {
        Message message = new Message(messages.size() + 1, serverMessageId, from, content);
        messages.add(message);
        return message;
    }
}
