package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 一个标签：圆角边框的文字
 */
public class TagView extends TextView {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF159DEB);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Stroke width is the density truncated to whole pixels, for example 2 px at density 2.75.
        bg.setStroke((int) density, 0xFF159DEB);
        bg.setCornerRadius(12 * density);
        setBackgroundDrawable(bg);
        // Keeps its own colour in night mode (BaseActivity skips TextViews tagged with a Tag).
        setTag(new Tag());
    }
}
