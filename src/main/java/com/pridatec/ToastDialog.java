/*
 * Shows a text message in a dialog that closes itself. show() re-arms a delayed dismiss on a
 * main-looper Handler, and dismiss() disarms it. setLoadingText changes the message and can be
 * called before or after showing.
 */
package com.pridatec;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * A short message in a dark rounded box, shown like a toast: it closes itself after
 * SHOW_MILLIS or on a tap outside it. The view is built in code.
 */
public class ToastDialog extends Dialog {
    private static final long SHOW_MILLIS = 2000;
    private final TextView textView;
    /**
     * Bound to the main looper, so the close always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = new Runnable() {
        @Override
        public void run() {
            // Skips a dialog that was already closed some other way.
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public ToastDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        int padH = (int) (20 * density);
        int padV = (int) (12 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC000000);
        box.setCornerRadius(8 * density);
        textView.setBackground(box);
        setContentView(textView);
        // A tap outside cancels the dialog, which goes through dismiss and so also drops the
        // pending close.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded box visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setLoadingText(String text) {
        textView.setText(text);
    }

    @Override
    public void show() {
        super.show();
        // Removing the old timer first means a repeated show restarts the full two seconds instead
        // of stacking timers.
        handler.removeCallbacks(closer);
        handler.postDelayed(closer, SHOW_MILLIS);
    }

    @Override
    public void dismiss() {
        // Keeps a stale timer from closing a later showing of the same dialog.
        handler.removeCallbacks(closer);
        super.dismiss();
    }
}
