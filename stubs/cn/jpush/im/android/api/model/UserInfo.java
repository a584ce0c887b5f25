// Stand-in for JMessage's UserInfo (cn.jpush.im.android.api.model): the sender of a message.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String nickname;

    public UserInfo(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    /** The signed-in user has set no note names. */
    public String getNotename() {
        return "";
    }
}
