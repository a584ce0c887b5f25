/*
 * Logs every broadcast it receives and prints an extra marker line when the action matches the
 * tweet composer upload-success action.
 */
package cn.teldevio.tongchuanmei.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyResultReceiver extends BroadcastReceiver {
    private String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("..............."+intent);
        // Calling equals on the constant keeps a null action from throwing.
        if(UPLOAD_SUCCESS.equals(intent.getAction())) {
            System.out.println("...............");
        }
    }
}
