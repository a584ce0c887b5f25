/*
 * Picker view that draws the adapter's items as equal-height rows around a centred selection band
 * and moves currentItem as the user drags or taps. Touch handling adds the finger's travel to
 * scrollOffset and turns each full row height into one step through setCurrentItem. setCurrentItem
 * wraps or rejects the index and notifies listeners on a change. onDraw reads currentItem and
 * scrollOffset to place the rows. Setting an adapter resets the drag and clamps the selection to
 * the new count.
 */
package cn.teldevio.tongchuanmei.common.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示5项，中间为选中项，上下拖动切换，可循环
 */
public class WheelView extends View {

    /**
     * Sets the measured height and, with one extra row on each side, how many rows onDraw paints.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * One row in pixels, fixed at 36dp on construction; every drag and tap threshold is measured
     * in it. At density 3 it is 108px, so the wheel asks for 540px plus padding.
     */
    private final int itemHeight;
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    /**
     * Finger position at the previous event, so each move adds only the new travel.
     */
    private float lastY;
    /** 拖动中的偏移（像素），超过一项高度即换项 */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        textPaint.setTextSize(15 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(17 * density);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        // With fewer items than before, the selection moves to the last one and listeners hear of
        // it; an empty adapter leaves currentItem untouched because setCurrentItem returns on a
        // zero count.
        if (currentItem >= getCount()) {
            setCurrentItem(getCount() - 1);
        }
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * 循环滚动：最后一项后接第一项
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中第index项；超出范围时循环模式取模，否则忽略；变化时通知监听
     */
    public void setCurrentItem(int index) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps both directions: with 5 items, -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        // Listeners fire only on a real change, but the view redraws either way.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours an exact or at-most height from the parent; the width is whatever
        // the parent offers.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The two lines bound the selection band, one row tall around the centre, and are drawn
        // even with no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // half is 3, one more than the visible half, so a row sliding in during a drag is already
        // painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // In cyclic mode the index wraps, so the rows above the first item show the last
                // ones.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            Paint paint = i == 0 ? selectedPaint : textPaint;
            // Subtracting half of descent + ascent (ascent is negative) centres the glyphs on the
            // row's middle; scrollOffset shifts every row by the current drag.
            float y = centerY + i * itemHeight + scrollOffset - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier items; each full item height moves the selection.
                while (scrollOffset >= itemHeight && (cyclic || currentItem > 0)) {
                    // Example: with 108px rows, a 250px drag down steps back two items and leaves
                    // 34px of offset.
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Dragging up moves to later items. Without cyclic mode both loops stop at the
                // ends, so the offset keeps growing there and is discarded on release.
                while (scrollOffset <= -itemHeight && (cyclic || currentItem < getCount() - 1)) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap above or below the centre steps one item that way.
                if (Math.abs(scrollOffset) < 1) {
                    float dy = event.getY() - getHeight() / 2f;
                    if (Math.abs(dy) > itemHeight / 2f) {
                        // Rounds the distance to whole rows: 250px below the centre with 108px
                        // rows is 2.31, so it moves two items down; a tap within half a row of the
                        // centre does nothing.
                        setCurrentItem(currentItem + (int) Math.signum(dy) * Math.round(Math.abs(dy) / itemHeight));
                    }
                } else if (scrollOffset > itemHeight / 2f) {
                    // A leftover drag beyond half a row snaps one more item: 60px of 108 steps
                    // back one, while 40px settles on the current item.
                    setCurrentItem(currentItem - 1);
                } else if (scrollOffset < -itemHeight / 2f) {
                    setCurrentItem(currentItem + 1);
                }
                scrollOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag without changing the selection.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
