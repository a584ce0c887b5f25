/*
 * Shows a ToastDialog with a message at most once per 50-second window, using a static flag that a
 * main-looper callback clears.
 */
package com.pridatec;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DialogUtils {
    private static boolean isShowing = false;
    public static void showDialog(Activity context, String msg) {
        try {
            // While the flag is set, further calls return without showing anything, even with a
            // different message.
            if(!isShowing) {
                isShowing = true;
                ToastDialog loadingDialog = new ToastDialog(context);
                loadingDialog.show();
                loadingDialog.setLoadingText(msg);
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowing = false;
                    }
                },50000);
            }
        }catch(Exception e) {
            // On failure the flag is reset at once so the next call can try again.
            Log.d("TAG", String.valueOf(e.getMessage()));
            isShowing = false;
        }
    }
}
