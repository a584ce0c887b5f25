/*
 * Adds pinch zoom, drag while zoomed, double-tap zoom and a single-tap callback to an ImageView.
 * The drawn matrix is baseMatrix, which fits the drawable centred in the padded view, followed by
 * suppMatrix, which holds the user's zoom and pan. Every gesture changes suppMatrix and then calls
 * checkAndDisplay, which keeps the image edges inside the view and pushes the combined matrix to
 * the view. The scale is read from suppMatrix, so 1 means fitted and the limits are 1, 2 and 4
 * times that. update must run after any image or size change, and it clears suppMatrix.
 */
package cn.teldevio.tongchuanmei.common.Photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给ImageView加上缩放：双指缩放、放大后拖动、双击放大/还原、单击回调
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    /**
     * Limits on the scale of suppMatrix relative to the fitted image: no zooming out below fit,
     * double tap goes to 2, pinch stops at 4.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 4f;

    private final ImageView imageView;
    /**
     * Fit-to-view transform set only by update.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after baseMatrix.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused buffer for base followed by supp, so that drawing does not allocate a new Matrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused rect returned by getDisplayRect; callers must not keep it, because the next call
     * overwrites it.
     */
    private final RectF displayRect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;

    /**
     * 单击图片的回调，x、y为点击处在图片上的相对位置（0-1）
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    public PhotoViewAttacher(ImageView view) {
        imageView = view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is what lets the detector go on to deliver scroll,
                // tap and double-tap for the same gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF rect = getDisplayRect();
                    // Tap coordinates become fractions of the drawn image. For example, with
                    // rect.left 100 and width 400, a tap at x 300 gives 0.5. A tap outside the
                    // image, or an image of zero size, reports 0, 0.
                    if (rect != null && rect.contains(e.getX(), e.getY()) && rect.width() > 0 && rect.height() > 0) {
                        photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(),
                                (e.getY() - rect.top) / rect.height());
                    } else {
                        photoTapListener.onPhotoTap(imageView, 0f, 0f);
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2 the image jumps to 2, otherwise it returns to 1. From scale 1.5 the
                // factor is 2/1.5, about 1.33; from 3 it is 1/3. Scaling about the tap point keeps
                // that point still.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndDisplay();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drag is ignored during a pinch, so the two gestures do not both move the image.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                checkAndDisplay();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                imageView.performLongClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Pinching further out at 4 or further in at 1 is ignored, but the opposite
                // direction is still allowed at each limit.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // The result is clamped and the factor recomputed from it. For example, at 3.5
                    // with a factor of 1.5 the product is 5.25, which is clamped to 4, giving a
                    // factor of 4/3.5, about 1.14.
                    float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    factor = next / scale;
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplay();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While zoomed in, keep the parent (e.g. a ViewPager) from taking the drag.
        if (v.getParent() != null) {
            // At scale 1 this passes false, which lets the parent take swipes again.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // Both detectors see every event, with scale first so that onScroll can check
        // isInProgress. Returning true keeps the whole gesture on this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /**
     * 当前缩放倍数（相对于适应屏幕）
     */
    public float getScale() {
        // Only MSCALE_X is read, because every postScale here uses the same factor on both axes.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片或视图大小变化后重新居中适配
     */
    public void update() {
        Drawable d = imageView.getDrawable();
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Both matrices are reset, so any zoom or pan is lost. With no drawable, a zero-sized
        // drawable or a zero-sized view, baseMatrix stays identity.
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && viewW > 0 && viewH > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            // CENTER scales uniformly until one side fits and centres the other. For example, a
            // 1000x500 image in a 500x800 view is scaled by 0.5 to 500x250 and placed at y 275.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after the fit, so pinch and tap points are in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * Returns the drawable's bounds in view coordinates under the current combined matrix, or null
     * when there is no drawable.
     */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the image inside the view (centred when smaller) and shows the new matrix.
     */
    private void checkAndDisplay() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float viewW = imageView.getWidth();
            float viewH = imageView.getHeight();
            float dx = 0;
            float dy = 0;
            // In each axis, an image no larger than the view is centred. For example, with viewH
            // 800, a height of 600 and top 50, dy is (800-600)/2-50 = 50. A larger image only has
            // a gap at an edge closed, so it can still be panned.
            if (rect.height() <= viewH) {
                dy = (viewH - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewH) {
                dy = viewH - rect.bottom;
            }
            if (rect.width() <= viewW) {
                dx = (viewW - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewW) {
                dx = viewW - rect.right;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        // The matrix is pushed even when there is no drawable, so the view always shows the
        // current state.
        imageView.setImageMatrix(getDrawMatrix());
    }
}
