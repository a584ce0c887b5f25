/*
 * Image carousel with a full-size ViewPager and a row of dots at the bottom right. setImagesUrl
 * copies the URLs, rebuilds the dots and the adapter, and restarts a UI-thread timer. The timer
 * turns one page every five seconds while the view is attached and holds more than one image. Each
 * page change recolours the dots and is passed to the IHomeTabView callback, and a tap on an image
 * reports its index to OnItemClickListener.
 */
package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.ui.home.IHomeTabView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：网络图片翻页，自动轮播，底部圆点，点击回调图片序号
 */
public class FlyBanner extends RelativeLayout {

    /**
     * Milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 5000;

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    /**
     * Bound to the main looper, so the auto-play runnable runs on the UI thread that owns the
     * pager.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The adapter reads this list directly. It is changed only in setImagesUrl, which installs a
     * fresh adapter right after.
     */
    private final List<String> mImageUrls = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private IHomeTabView mCallBack;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page: with 3 images, page 2 goes to (2 + 1) % 3 = 0. The runnable
            // reposts itself, so one post keeps the loop going until it is removed or the list
            // drops to one image.
            if (mImageUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size());
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setGravity(Gravity.CENTER);
        int pad = dp(6);
        mPointContainer.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mPointContainer, lp);
        // Fires for user swipes and for auto-play turns alike, keeping the dots and the callback
        // in step.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
                if (mCallBack != null) {
                    mCallBack.onPagerChanged(position);
                }
            }
        });
    }

    /**
     * Truncates to whole pixels: at density 1.5, dp(6) is 9 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 设置轮播的图片地址并从第一张开始
     */
    public void setImagesUrl(List<String> urls) {
        mImageUrls.clear();
        if (urls != null) {
            mImageUrls.addAll(urls);
        }
        mPointContainer.removeAllViews();
        // The size > 1 condition means one image or an empty list gets no dots.
        for (int i = 0; i < mImageUrls.size() && mImageUrls.size() > 1; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mPointContainer.addView(point, lp);
        }
        // A new adapter each time makes the pager pick up the new list and its count.
        mViewPager.setAdapter(new BannerAdapter());
        // With no dots this loop does nothing.
        updatePoints(0);
        startAutoPlay();
    }

    /**
     * 翻页时回调onPagerChanged(位置)，设置时先回调当前页
     */
    public void setViewPagetCallBack(IHomeTabView callBack) {
        mCallBack = callBack;
        // Reports the current page at once, so the caller need not wait for the next turn.
        if (mCallBack != null && !mImageUrls.isEmpty()) {
            mCallBack.onPagerChanged(mViewPager.getCurrentItem());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void updatePoints(int current) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white and the others are white at 0x88 alpha. A new
            // drawable is made per dot on every change.
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            mPointContainer.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private void startAutoPlay() {
        // Removing first leaves at most one pending run, so repeated setImagesUrl or attach calls
        // cannot speed up the rotation.
        mHandler.removeCallbacks(mAutoPlay);
        // While detached nothing is posted; onAttachedToWindow calls this again.
        if (mImageUrls.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoPlay, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so a detached banner is never advanced.
        mHandler.removeCallbacks(mAutoPlay);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a new ImageView, and its click listener captures this page's position.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoLoader.setImageBackground(imageView);
            PicassoLoader.load(Picasso.with(getContext()), mImageUrls.get(position))
                    .placeholder(R.drawable.ic_news_img_placeholder)
                    .into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The view itself is the key object, which is what isViewFromObject and destroyItem
            // rely on.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
