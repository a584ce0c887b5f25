/*
 * Declares a touch gesture detector that consumes MotionEvents, reports scaling or dragging, and
 * notifies an OnGestureListener.
 */
package cn.teldevio.tongchuanmei.common.Photo.gestures;

import android.view.MotionEvent;

/**
 * 手势检测器接口
 */
public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
