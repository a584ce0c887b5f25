/*
 * Shows short toasts only while isDebug is true, either through one shared Toast or through a
 * centred custom layout.
 */
package cn.teldevio.tongchuanmei.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.teldevio.tongchuanmei.R;

public class ToastUtils {
    private static Toast makeText;
    private static boolean isDebug = true;

    /**
     * Shows the custom toast only while the shared Toast has never been created; after any call to
     * toast it shows nothing.
     */
    public static void toast1(Context context, String conetnt) {
        if (isDebug) {
            if (makeText == null) {
                makeText1(context, conetnt);
            }
        }
    }

    /**
     * The first call creates the shared Toast with that caller's context; later calls only change
     * its text and show it again, so a new message replaces the one on screen.
     */
    public static void toast(Context context, String conetnt) {

        if (isDebug) {
            if (makeText == null) {
                makeText = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            makeText.setText(conetnt);
            makeText.show();
        }
    }

    /**
     * Builds a new Toast each time from toast_layout, with the text placed in toast_text.
     */
    public static void makeText1(Context context, CharSequence text) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.toast_text);
        tv.setText(text);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }
}
