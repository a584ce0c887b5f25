/*
 * Shows a one-time coach overlay over an Activity. The builder methods collect target views and
 * their shapes, then show() lays a full-window FrameLayout over the decor view holding a MaskView
 * and a centred hint. MaskView reads the targets' window positions each time it draws and clears a
 * hole over each. A per-type flag in private preferences is written when show() runs, and
 * isNeverShowed reads that flag so callers can decide whether to build the overlay.
 */
package cn.teldevio.tongchuanmei.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.R;

/**
 * 新手引导：半透明遮罩盖住页面，挖空高亮指定控件，点击后关闭并记住已显示
 */
public class NewbieGuideManager {

    private static final String PREFS = "newbie_guide";
    /** 高亮形状：圆形 */
    public static final int SHAPE_CIRCLE = 0;
    /** 高亮形状：圆角矩形 */
    public static final int SHAPE_RECT = 1;

    private final Activity mActivity;
    private final int mType;
    /**
     * Kept index-aligned with mShapes, because addView appends to both lists or to neither.
     */
    private final List<View> mViews = new ArrayList<>();
    private final List<Integer> mShapes = new ArrayList<>();

    public NewbieGuideManager(Activity activity, int type) {
        mActivity = activity;
        mType = type;
    }

    /**
     * 该类引导是否从未显示过
     */
    public static boolean isNeverShowed(Context context, int type) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key(type), false);
    }

    private static String key(int type) {
        return "guide_showed_" + type;
    }

    /**
     * 高亮智库入口控件
     */
    public NewbieGuideManager addViewZhiku(View view, int shape) {
        return addView(view, shape);
    }

    /**
     * 高亮地陪入口控件
     */
    public NewbieGuideManager addViewDipei(View view, int shape) {
        return addView(view, shape);
    }

    private NewbieGuideManager addView(View view, int shape) {
        // Null views are skipped, so a missing target leaves no hole and no stray shape entry.
        if (view != null) {
            mViews.add(view);
            mShapes.add(shape);
        }
        return this;
    }

    /**
     * 显示遮罩；点击任意处关闭，此后isNeverShowed返回false
     */
    public void show() {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        final FrameLayout overlay = new FrameLayout(mActivity);
        overlay.addView(new MaskView(mActivity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(mActivity);
        hint.setText(mActivity.getString(R.string.guide_close_hint));
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        overlay.addView(hint, lp);
        // A clickable overlay takes every tap, so nothing on the page underneath reacts while it
        // is up, and any tap removes it.
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(overlay);
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Marked at show time rather than on close, so the guide counts as shown even if the page
        // goes away before the user taps.
        mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key(mType), true).apply();
    }

    /**
     * The dark mask with a clear hole over each added view.
     */
    private class MaskView extends View {

        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            // A software layer gives the mask its own bitmap, so the CLEAR paint erases the fill
            // and lets the page show through the holes.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The fill must come first, since the holes are cut by erasing it.
            canvas.drawColor(0xB3000000);
            int[] self = new int[2];
            getLocationInWindow(self);
            int[] loc = new int[2];
            for (int i = 0; i < mViews.size(); i++) {
                View v = mViews.get(i);
                v.getLocationInWindow(loc);
                // Subtracts the mask's own window offset to turn the target's window position into
                // mask coordinates. A target at y 300 with the mask at y 72 gives a hole starting
                // at y 228.
                RectF rect = new RectF(loc[0] - self[0], loc[1] - self[1],
                        loc[0] - self[0] + v.getWidth(), loc[1] - self[1] + v.getHeight());
                if (mShapes.get(i) == SHAPE_CIRCLE) {
                    // The radius is half the longer side, so the circle covers the whole view: an
                    // 80 by 40 view gets radius 40.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clearPaint);
                } else {
                    float r = 8 * getResources().getDisplayMetrics().density;
                    canvas.drawRoundRect(rect, r, r, clearPaint);
                }
            }
        }
    }
}
