/*
 * Shows a message as a toast whose view is inflated from textview_dialog. showDialog and
 * showDialogLong center the toast and share the static oldTime, so a call within 3000 ms of the
 * last toast either one showed is dropped; showDialog2 skips that check, keeps the default
 * position and leaves oldTime untouched.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.teldevio.tongchuanmei.R;

public class DialogUtils {

    public static boolean isShowing = false;

    public static long oldTime = 0, newTime = 0;

    public static void showDialog(Activity context, String msg) {
        newTime = System.currentTimeMillis();
        // Example: a toast shown at 10000 ms blocks a call at 12500 (gap 2500) but not one at
        // 13000.
        if (oldTime == 0 || (newTime - oldTime) >= 3000) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            View view = View.inflate(context, R.layout.textview_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_toast);
            textView.setText(msg);
            toast.setView(view);
            toast.show();
            // The time is taken after show(), so the 3000 ms window counts from when the toast
            // went up.
            oldTime = System.currentTimeMillis();
        }
    }

    public static void showDialogLong(Activity context, String msg) {
        newTime = System.currentTimeMillis();
        if (oldTime == 0 || (newTime - oldTime) >= 3000) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            View view = View.inflate(context, R.layout.textview_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_toast);
            textView.setText(msg);
            toast.setView(view);
            toast.show();
            oldTime = System.currentTimeMillis();
        }
    }

    public static void showDialog2(Activity context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        View view = android.view.View.inflate(context, R.layout.textview_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast);
        textView.setText(msg);
        toast.setView(view);
        toast.show();
    }
}
