/*
 * Reorders grid cells by long-press and drag. The long-click listener calls startDrag, which
 * records dragPosition and has the DragAdapter hide that cell. While a drag is active the grid
 * takes every touch, and each move over another allowed cell calls exchange and follows the item
 * to its new index. Release or cancel shows the cell again and fires the listener only when
 * something moved.
 */
package cn.teldevio.tongchuanmei.common.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.teldevio.tongchuanmei.common.adapter.DragAdapter;

/**
 * 可拖动排序的频道网格：长按格子后拖到别的位置松手，minPosition之前的格子不能动也不能被占
 */
public class DragGridView extends GridView {

    private int minPosition = 0;
    /**
     * INVALID_POSITION means no drag is active; any other value is the dragged item's current
     * index and puts touch handling into drag mode.
     */
    private int dragPosition = INVALID_POSITION;
    /**
     * Set by any exchange during the current drag; it decides whether onChangeSucceed fires at the
     * end.
     */
    private boolean changed;
    private OnChanageListener onChanageListener;

    /**
     * 拖动排序成功后回调
     */
    public interface OnChanageListener {
        void onChangeSucceed();
    }

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(position);
            }
        });
    }

    /**
     * 可拖动的最小位置（之前的为固定频道）
     */
    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }

    public void setOnChangeListener(OnChanageListener listener) {
        onChanageListener = listener;
    }

    private boolean startDrag(int position) {
        // Returns false for fixed cells or for an adapter that is not a DragAdapter, leaving the
        // long press unconsumed and starting no drag.
        if (position < minPosition || !(getAdapter() instanceof DragAdapter)) {
            return false;
        }
        dragPosition = position;
        changed = false;
        ((DragAdapter) getAdapter()).setHidePosition(position);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragPosition != INVALID_POSITION) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        DragAdapter adapter = (DragAdapter) getAdapter();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Ignores gaps between cells, fixed cells and the current cell. With minPosition
                // 2, dragging from 4 over cell 1 does nothing; dragging over cell 6 exchanges 4
                // and 6, and dragPosition becomes 6.
                if (target != INVALID_POSITION && target >= minPosition && target != dragPosition) {
                    // Items between the two positions shift by one, as in a list move.
                    adapter.exchange(dragPosition, target);
                    dragPosition = target;
                    changed = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                adapter.setHidePosition(INVALID_POSITION);
                if (changed && onChanageListener != null) {
                    onChanageListener.onChangeSucceed();
                }
                changed = false;
                // Let the grid finish its own gesture state (no click after a drag).
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            default:
                return true;
        }
    }
}
