// Stand-in for JMessage's JMessageClient (cn.jpush.im.android.api): an in-process IM. Groups have
// members (user names); a message sent to a group is stored in every member's conversation, and
// the signed-in member's registered receivers get a MessageEvent through their public
// onEvent / onEventMainThread(MessageEvent) methods, on the main thread.
// Server side (for a backend stand-in): addGroupMember and sendGroupMessage.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final String TAG = "JMessageClient";
    /** Answer code for a login without a user name or password. */
    public static final int ERROR_INVALID_LOGIN = 801003;

    private static final Object LOCK = new Object();
    private static final Map<Long, Set<String>> groupMembers = new HashMap<>();
    /** user name -> group id -> that user's conversation. */
    private static final Map<String, Map<Long, Conversation>> conversations = new HashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static String signedInUser;
    private static long lastServerMessageId;

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setNotificationMode(int mode) {
    }

    /** Signs in; the answer comes later on the main thread. */
    public static void login(String userName, String password, final BasicCallback callback) {
        final int code;
        final String text;
        // Any non-empty user name and password sign in here. JMessage's own login checks them with
        // its server and can reject them.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            code = ERROR_INVALID_LOGIN;
            text = "invalid user name or password";
        } else {
            synchronized (LOCK) {
                signedInUser = userName;
            }
            code = 0;
            text = "Success";
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, text);
                }
            });
        }
    }

    public static void logout() {
        synchronized (LOCK) {
            signedInUser = null;
        }
    }

    /** The signed-in user's conversation of a group, or null when signed out or not a member. */
    public static Conversation getGroupConversation(long groupId) {
        synchronized (LOCK) {
            if (signedInUser == null) {
                return null;
            }
            Map<Long, Conversation> own = conversations.get(signedInUser);
            return own == null ? null : own.get(groupId);
        }
    }

    public static void registerEventReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    // ---- server side: called by a backend stand-in ----

    /** Makes a user a member of a group; the member gets an empty conversation for it. */
    public static void addGroupMember(long groupId, String userName) {
        synchronized (LOCK) {
            Set<String> members = groupMembers.get(groupId);
            if (members == null) {
                members = new LinkedHashSet<>();
                groupMembers.put(groupId, members);
            }
            members.add(userName);
            conversationOf(userName, groupId);
        }
    }

    /**
     * Sends a message to a group: each member's conversation stores it, and the signed-in member
     * (unless it is the sender) gets a MessageEvent. Returns the server message id.
     */
    public static long sendGroupMessage(long groupId, String fromUserName, MessageContent content) {
        UserInfo from = new UserInfo(fromUserName);
        Message forSignedIn = null;
        long serverId;
        synchronized (LOCK) {
            serverId = ++lastServerMessageId;
            Set<String> members = groupMembers.get(groupId);
            if (members != null) {
                for (String member : members) {
                    Message copy = conversationOf(member, groupId).receive(serverId, from, content);
                    if (member.equals(signedInUser) && !member.equals(fromUserName)) {
                        forSignedIn = copy;
                    }
                }
            }
        }
        if (forSignedIn != null) {
            post(new MessageEvent(forSignedIn));
        }
        return serverId;
    }

    private static Conversation conversationOf(String userName, long groupId) {
        Map<Long, Conversation> own = conversations.get(userName);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(userName, own);
        }
        Conversation conversation = own.get(groupId);
        if (conversation == null) {
            conversation = new Conversation();
            own.put(groupId, conversation);
        }
        return conversation;
    }

    // Calls each receiver's public onEvent/onEventMainThread method that takes this event.
    private static void post(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method method : receiver.getClass().getMethods()) {
                String name = method.getName();
                Class<?>[] params = method.getParameterTypes();
                if ((name.equals("onEvent") || name.equals("onEventMainThread"))
                        && params.length == 1 && params[0].isInstance(event)) {
                    // Both onEvent and onEventMainThread run on the main thread here. JMessage
                    // calls onEvent off the main thread and only onEventMainThread on it.
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (receivers.contains(receiver)) {
                                invoke(receiver, method, event);
                            }
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Object receiver, Method method, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "event receiver failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "event receiver not reachable", e);
        }
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
