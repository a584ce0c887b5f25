/*
 * ImageView that hands touch handling and matrix fitting to a PhotoViewAttacher created in its
 * constructor. Each way of changing the image, and each size change, calls attacher.update. That
 * fits the new picture to the view again and drops any zoom or pan.
 */
package cn.teldevio.tongchuanmei.common.Photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的图片控件，手势由PhotoViewAttacher处理
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attacher sets ScaleType.MATRIX and takes over the touch listener, so the view needs
        // no other touch setup.
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called from the super constructor too, before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Like the other setters, this resets the zoom to the fitted scale of 1 through update.
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout the width and height are 0 and update leaves the base matrix as
        // identity, so refitting here is what first centres the image. No null check is needed
        // because the constructor has already run.
        attacher.update();
    }
}
