/*
 * Dialog pairing a horizontal 0–100 progress bar with a percentage label, both driven by
 * setLoadingProgress. Its views are built in the constructor, so progress can be set before the
 * dialog is shown.
 */
package cn.teldevio.tongchuanmei.common.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上传进度对话框：横向进度条和百分比
 */
public class UploadDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView percent;

    public UploadDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        // Neither outside taps nor the back key close it, so the owner must dismiss it.
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        percent = new TextView(context);
        percent.setGravity(Gravity.CENTER);
        root.addView(percent);
        setContentView(root);
        // Starts the label at 0% rather than leaving it blank.
        setLoadingProgress(0);
    }

    /**
     * 设置上传进度（0-100）；上传线程里调用也可以
     */
    public void setLoadingProgress(final int progress) {
        // Out-of-range input is clamped: 130 shows 100% and -5 shows 0%.
        final int p = Math.max(0, Math.min(100, progress));
        // post queues the update onto the views' thread; p is final so that the Runnable can
        // capture it.
        percent.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(p);
                percent.setText(p + "%");
            }
        });
    }
}
