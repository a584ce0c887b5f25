/*
 * ListView whose header text follows a downward pull at the top and starts a refresh when released
 * past 60 dp. An optional footer starts loading more when tapped. The mPullRefreshing and
 * mPullLoading flags block repeat requests until the owner calls stopRefresh or stopLoadMore once
 * its IXListViewListener work is done. Header and footer both carry a Tag, as TagView does.
 */
package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;

/**
 * 下拉刷新、点底部加载更多的ListView
 */
public class XListView extends ListView {

    /** 下拉超过这个距离(dp)松手即刷新 */
    private static final int PULL_DISTANCE_DP = 60;

    /**
     * Shows the pull, release and refreshing prompts, and is hidden when idle.
     */
    private final TextView mHeaderView;
    /**
     * Added to the list only through setPullLoadEnable(true).
     */
    private final TextView mFooterView;
    private IXListViewListener mListener;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private boolean mEnablePullLoad;
    private String mRefreshTime = "";
    /**
     * -1 means no pull is under way; the end of each gesture resets it.
     */
    private float mDownY = -1;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setPadding(pad, pad, pad, pad);
        mHeaderView.setTag(new Tag());
        mHeaderView.setVisibility(GONE);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterView.setText(getContext().getString(R.string.xlist_load_more));
        mFooterView.setTag(new Tag());
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Headers/footers in a frame so GONE hides them without leaving space.
        FrameLayout header = new FrameLayout(context);
        header.addView(mHeaderView);
        addHeaderView(header, null, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If no DOWN was seen, the first move becomes the start point.
                if (mDownY < 0) {
                    mDownY = ev.getRawY();
                }
                // Only a downward drag while the first row sits at the top shows the header. The
                // hint switches to "release" once the pull passes 60 dp, and the last refresh time
                // is appended when one has been set.
                if (!mPullRefreshing && isAtTop() && ev.getRawY() - mDownY > 0) {
                    mHeaderView.setVisibility(VISIBLE);
                    mHeaderView.setText(getContext().getString(isPulledEnough(ev) ? R.string.xlist_release_refresh : R.string.xlist_pull_refresh)
                            + (mRefreshTime.length() > 0 ? "  " + getContext().getString(R.string.xlist_last_refresh) + mRefreshTime : ""));
                }
                break;
            default:
                // Any other action, such as UP or CANCEL, ends the gesture. A refresh starts if
                // the pull went far enough; otherwise the header hides unless a refresh is already
                // running.
                if (!mPullRefreshing && isAtTop() && mDownY >= 0 && isPulledEnough(ev)) {
                    startRefresh();
                } else if (!mPullRefreshing) {
                    mHeaderView.setVisibility(GONE);
                }
                mDownY = -1;
                break;
        }
        // The event still goes to ListView, so normal scrolling continues during a pull.
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // At the top means the first item is shown and its top is not above the padding. An empty
        // list counts as at the top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean isPulledEnough(MotionEvent ev) {
        // Compares raw pixels with 60 dp: at density 2 a pull must exceed 120 px.
        return ev.getRawY() - mDownY > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    private void startRefresh() {
        // The flag stays set until stopRefresh, so later pulls neither change the header nor
        // refresh again.
        mPullRefreshing = true;
        mHeaderView.setVisibility(VISIBLE);
        mHeaderView.setText(getContext().getString(R.string.xlist_refreshing));
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Ignored while a load is running or while loading more is turned off.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText(getContext().getString(R.string.xlist_loading));
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    /**
     * 是否正在下拉刷新
     */
    public boolean isRefresh() {
        return mPullRefreshing;
    }

    /**
     * 打开/关闭底部“加载更多”
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // The count check keeps the footer from being added twice. Turning the option off
            // removes the footer.
            if (getFooterViewsCount() == 0) {
                addFooterView(mFooterView, null, false);
            }
            mFooterView.setVisibility(VISIBLE);
        } else if (getFooterViewsCount() > 0) {
            removeFooterView(mFooterView);
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        // Restores the tap prompt so the footer can be tapped again.
        mFooterView.setText(getContext().getString(R.string.xlist_load_more));
    }

    /**
     * 上次刷新时间，下拉时显示
     */
    public void setRefreshTime(String time) {
        // null becomes "", so onTouchEvent leaves the time out of the header.
        mRefreshTime = time == null ? "" : time;
    }
}
