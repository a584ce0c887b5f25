// Stand-in for JMessage's BasicCallback (cn.jpush.im.api): the answer to an IM call.
package cn.jpush.im.api;

public abstract class BasicCallback {

    /** responseCode 0 = success. */
    public abstract void gotResult(int responseCode, String responseMessage);
}
