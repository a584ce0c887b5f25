/*
 * Shows a small red dot at the top-right of a target view. The constructor styles the dot, starts
 * it hidden, then moves the target into a new FrameLayout with the dot stacked on top. show and
 * hide only toggle visibility, and setBadgeMargin shifts the dot inside that frame.
 */
package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 红点角标：包住目标控件，显示在它的右上角
 */
public class BadgeView extends TextView {

    private final View target;
    private FrameLayout container;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        // 8 dp in whole pixels; at density 3 this is 24 px, the fixed width and height of the dot.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackgroundDrawable(dot);
        setMinWidth(size);
        setMinHeight(size);
        setTextColor(Color.WHITE);
        setVisibility(GONE);
        // These FrameLayout params carry over when the badge joins the container, and
        // setBadgeMargin casts to this type.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        setLayoutParams(lp);
        wrapTarget(context);
    }

    /**
     * Puts the target and the badge in one frame, in the target's place.
     */
    private void wrapTarget(Context context) {
        // With no target, or a parent that is not a ViewGroup, the badge stays unattached and
        // container stays null.
        ViewParent parent = target == null ? null : target.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        // Index and params are read before removal, so the frame takes the exact slot and sizing
        // the target had.
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        group.removeView(target);
        container = new FrameLayout(context);
        // Clipping is off in both the frame and the parent, so a dot pushed out by negative
        // margins is still drawn.
        container.setClipChildren(false);
        group.setClipChildren(false);
        group.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added last, so the dot draws above the target.
        container.addView(this);
    }

    /**
     * 角标离右边、上边的距离（像素，负数伸出目标外）
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = horizontal;
        lp.topMargin = vertical;
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
