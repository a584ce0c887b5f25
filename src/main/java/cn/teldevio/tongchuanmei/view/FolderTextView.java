/*
 * Text view that switches, on every click, between at most three lines ending in an ellipsis and
 * the full text. The folded flag holds the state and applyFold applies it.
 */
package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可折叠文字：默认最多显示3行，点击展开/收起
 */
public class FolderTextView extends TextView {

    private static final int FOLD_LINES = 3;
    private boolean folded = true;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied in the constructor, so new views start folded.
        applyFold();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                applyFold();
            }
        });
    }

    private void applyFold() {
        // Integer.MAX_VALUE lifts the line limit, and a null ellipsize removes the trailing
        // ellipsis.
        setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
        setEllipsize(folded ? TextUtils.TruncateAt.END : null);
    }
}
