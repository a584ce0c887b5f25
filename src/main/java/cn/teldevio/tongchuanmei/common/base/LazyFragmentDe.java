/*
 * Deprecated base fragment that delays a subclass's initUI() until its view exists and the
 * fragment is visible, and runs it once per view creation. Three flags gate lazyLoad(): isPrepared
 * is set after initRootView returns, isVisible follows setUserVisibleHint and onHiddenChanged, and
 * isFirstLoad is reset in every onCreateView. Either the view or visibility can come first, so
 * lazyLoad is tried both when the view is created and whenever the fragment becomes visible.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxFragment;

@Deprecated
public abstract class LazyFragmentDe extends RxFragment
{

    private static final String TAG = LazyFragment.class.getSimpleName();
    private boolean isVisible;
    private boolean isPrepared;
    private boolean isFirstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        Log.d(TAG + toString(), "onCreateView");
        // 初始化的时候去加载数据
        isFirstLoad = true;
        Log.d(TAG + toString(), "initRootView");
        View view = initRootView(inflater, container, savedInstanceState);
        isPrepared = true;

        // Covers the case where the fragment was made visible before its view existed.
        lazyLoad();
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {

        Log.d(TAG + toString(), "setUserVisibleHint");
        // The super call is made first so that getUserVisibleHint() returns the new value.
        super.setUserVisibleHint(isVisibleToUser);
        // 如果Fragment 可见
        if (getUserVisibleHint())
        {
            isVisible = true;
            onVisible();
        } else
        {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onResume()
    {
        Log.d(TAG + toString(), "onResume");
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        Log.d(TAG + toString(), "onHiddenChanged");
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            isVisible = true;
            onVisible();
        } else
        {
            isVisible = false;
            onInvisible();
        }
    }


    protected void onVisible()
    {
        Log.d(TAG + toString(), "onVisible");
        lazyLoad();
    }


    /**
     * 设置Fragment要显示的布局
     */
    protected abstract View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 不可见是调用
     */
    protected void onInvisible()
    {
        Log.d(TAG, "onInvisible");
    }

    /**
     * 要实现延迟加载Fragment 内内容 在这里实现
     */
    protected void lazyLoad()
    {
        Log.d(TAG + toString(), "lazyLoad");
        // Example: setUserVisibleHint(true) arrives before onCreateView, so isPrepared is false
        // and this returns. onCreateView then calls lazyLoad with all three flags true, so initUI
        // runs and isFirstLoad becomes false. Later visible events return here.
        if (!isPrepared || !isVisible || !isFirstLoad)
        {
            return;
        }
        isFirstLoad = false;
        Log.d(TAG + toString(), "initUI");
        initUI();
    }

    protected abstract void initUI();

}
